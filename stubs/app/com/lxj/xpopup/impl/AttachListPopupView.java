/* Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members this app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A list next to its anchor view; a tap calls onSelect(index, text), then closes. */
public class AttachListPopupView extends AttachPopupView {
    private String[] data;
    private int[] iconIds;
    private int contentGravity = Gravity.CENTER;
    private OnSelectListener selectListener;

    /**
     * bindLayoutId and bindItemLayoutId are ignored here, unlike XPopup, which inflates them as
     * the popup and row layouts when they are nonzero.
     */
    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        addView(BottomListPopupView.list(this, data, iconIds, -1, contentGravity, selectListener));
    }
}
