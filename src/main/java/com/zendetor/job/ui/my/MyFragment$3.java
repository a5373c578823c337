/*
 * On success it closes the loading indicator and shows a short 刷新成功 toast; failures use the
 * inherited OnCallback handling.
 */
package com.zendetor.job.ui.my;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseFragment;

public class MyFragment$3 extends BaseFragment.OnCallback {

    public final MyFragment this$0;

    public MyFragment$3(MyFragment myFragment) {
        myFragment.super();
        this.this$0 = myFragment;
    }

    @Override
    public void onSuccess(Object data) {
        this$0.cancelLoading();
        ToastUtils.showShort("刷新成功");
    }
}
