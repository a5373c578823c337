/*
 * Opens the my-resume screen on every click, passing 1 to skipTo with the activity held by a
 * BaseActivity.OnCallback and ignoring which view was clicked.
 */
package app.callbacks;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

public final class MyResumeClickListener implements View.OnClickListener {
    public final BaseActivity.OnCallback callback;
    public MyResumeClickListener(BaseActivity.OnCallback callback){
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        MyResumeActivity.skipTo(callback.activity, 1);
    }
}
