/*
 * Opens the basic personal info screen on any click, using the activity held by the callback and
 * passing 3 and 1 to skipTo; the clicked view is ignored.
 */
package app.callbacks;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

public final class BasicPersonInfoClickListener implements View.OnClickListener {

    public final BaseActivity.OnCallback callback;

    public BasicPersonInfoClickListener(BaseActivity.OnCallback callback){
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        BasicPersonInfoActivity.skipTo(callback.activity, 3, 1);
    }
}
