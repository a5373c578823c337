package com.zendetor.job.ui.chat.browsingrecords;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentBrowsingRecordsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * 浏览记录 -- a record of what I viewed deleted: restore the dialog color, tell the user, reload.
 */
public class BrowseMyViewDeleteCallback extends BaseFragment<MainViewModel, FragmentBrowsingRecordsBinding>.OnCallback<Object> {

    public final BrowsingRecordsFragment this$0;

    public BrowseMyViewDeleteCallback(BrowsingRecordsFragment fragment) {
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onSuccessFull(Object data, String msg) {
        // setPrimaryColor changes a setting shared by all XPopup dialogs, so it is reset on both
        // paths and later popups use the theme color.
        XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
        // A null or empty server message falls back to the fixed text. Any other message is shown
        // as given.
        ToastUtils.showShort(msg == null || msg.isEmpty() ? "删除成功" : msg);
        this$0.loadData();
    }

    @Override
    public void onFailure(String code, String msg) {
        XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
        super.onFailure(code, msg);
    }
}
