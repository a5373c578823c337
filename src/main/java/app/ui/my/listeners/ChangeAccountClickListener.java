/*
 * On click, opens ChangeAccountInfoActivity from the fragment in the this$0 field of the
 * MyFragment$4 callback, passing the fixed values 5 and 6.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragment$4;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

public final class ChangeAccountClickListener implements View.OnClickListener {
    public final MyFragment$4 callback;

    public ChangeAccountClickListener(MyFragment$4 accountInfoCallback) {
        this.callback = accountInfoCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is read from the callback on every click, so it is whatever this$0 holds at
        // that moment.
        ChangeAccountInfoActivity.skipTo(this.callback.this$0, 5, 6);
    }
}
