/*
 * Starts a download of the user's own resume when clicked, by passing a user id string to the
 * activity's view model.
 */
package app.resume.listeners;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

import java.util.Objects;

public final class DownloadResumeClickListener implements View.OnClickListener {
    public final MyResumeActivity activity;

    public DownloadResumeClickListener(MyResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        Objects.requireNonNull(baseActivity);
        String str = SystemConst.getUserId();
        // TextUtils.isEmpty is true for null or an empty string. In that case the id from the
        // stored user info bean is turned into text and used instead.
        if(TextUtils.isEmpty(str)) {
            str = String.valueOf(SystemConst.getUserInfoBean().getId());
        }
        //下载简历
        ((MainViewModel) baseActivity.mViewModel).downloadSelfResume(str);
    }
}
