/*
 * Reacts to the confirm button of a popup built through ConfirmPopupViewUtils by opening
 * BasicPersonInfoActivity from the fragment given at construction, passing the fixed values 1 and
 * 4.
 */
package app.ui.my.listeners;

import com.zendetor.job.design_patterns.ConfirmPopupViewUtils;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

import java.util.Objects;

public final class BasicInfoConfirmListener implements ConfirmPopupViewUtils.DialogConfirmBtnClickListener {
    public final MyFragment fragment;

    public BasicInfoConfirmListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // com.zendetor.job.design_patterns.ConfirmPopupViewUtils.DialogConfirmBtnClickListener
    public final void btnClickListener() {
        MyFragment myFragment = this.fragment;
        // A listener built with a null fragment throws NullPointerException here, before any
        // navigation starts.
        Objects.requireNonNull(myFragment);
        BasicPersonInfoActivity.skipTo(myFragment, 1, 4);
    }
}
