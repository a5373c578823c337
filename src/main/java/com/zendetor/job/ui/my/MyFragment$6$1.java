/*
 * Clickable text span owned by a MyFragment$6 instance. A click opens a real-name consent dialog
 * through DialogUtils, with RealNameAuthConfirmListener2 built from this span and a null final
 * argument. The span draws without underline in color_0078FF. Both fields hold the same outer
 * instance.
 */
package com.zendetor.job.ui.my;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zendetor.job.R;
import com.zendetor.job.utils.DialogUtils;

import app.ui.my.listeners.RealNameAuthConfirmListener2;

public class MyFragment$6$1 extends ClickableSpan {
    public final MyFragment$6 outer$this;
    public final MyFragment$6 this$1;

    public MyFragment$6$1(MyFragment$6 myFragment$6) {
        this.outer$this = myFragment$6;
        this.this$1 = myFragment$6;
    }



    @Override
    public void onClick(final View view) {

        DialogUtils.INSTANCE.showMessage(outer$this.this$0.getContext(), "提示",
                "实名认证需要输入您的姓名与身份证信息。但是本平台不会存储您的身份信息，仅用于校验账号实名认证。\n\n您是否同意进行实名认证？",
                "同意", "取消", new RealNameAuthConfirmListener2(this), null);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);//去除下划线
        // The colour is looked up through the fragment's resources on each draw, so the fragment
        // must be attached whenever the span is rendered.
        textPaint.setColor(outer$this.this$0.getResources().getColor(R.color.color_0078FF));
    }
}
