/*
 * On success shows a short saved notice, sets RESULT_OK with no intent on the given choose screen
 * and finishes it; activity.super() makes that screen the callback's enclosing instance.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class MultiWorkAreaSaveCallback extends BaseActivity.OnCallback {
    private final MultiWorkAreaChooseActivity activity;

    public MultiWorkAreaSaveCallback(MultiWorkAreaChooseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("已保存");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
