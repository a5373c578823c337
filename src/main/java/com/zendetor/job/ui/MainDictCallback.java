/*
 * Stores each non-null dictionary reply globally. A failed load only dismisses MainActivity's
 * loading indicator and logs the code and message.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMainBinding;

/**
 * The dictionaries (sites, regions, options) loaded at start, kept for every picker.
 */
public class MainDictCallback extends BaseActivity<MainViewModel, ActivityMainBinding>.OnCallback<DictBean> {

    public final MainActivity this$0;

    public MainDictCallback(MainActivity mainActivity) {
        // The enclosing activity bound here is the one whose cancelLoading runs on failure.
        mainActivity.super();
        this.this$0 = mainActivity;
    }

    @Override
    public void onSuccess(DictBean data) {
        // A null reply keeps the dictionaries already stored in SystemConst.
        if (data != null) {
            SystemConst.setDict(data);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // A background load: the pickers keep the dictionaries they have.
        this$0.cancelLoading();
        LogUtils.v("getDict failure : " + code + " " + msg);
    }
}
