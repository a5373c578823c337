package com.zendetor.job.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zendetor.job.R;

/**
 * The first-start popup asking to accept the user agreement and the privacy policy. The two
 * titles in the text open their pages through the listener; the buttons close the popup and
 * report refusal or consent.
 */
public class PrivacyPolicyPopup extends CenterPopupView {
    private static final String AGREEMENT = "《用户协议》";
    private static final String PRIVACY = "《隐私政策》";

    private final String agreementUrl;
    private final String privacyUrl;
    private final OnPrivacyPolicyListener listener;

    public PrivacyPolicyPopup(Context context, String agreementUrl, String privacyUrl, OnPrivacyPolicyListener listener) {
        super(context);
        this.agreementUrl = agreementUrl;
        this.privacyUrl = privacyUrl;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy_policy;
    }

    @Override
    protected void onCreate() {
        SpannableStringBuilder text = new SpannableStringBuilder("感谢你使用本应用。在使用前，请仔细阅读");
        appendLink(text, AGREEMENT, agreementUrl, "用户协议");
        text.append("和");
        appendLink(text, PRIVACY, privacyUrl, "隐私政策");
        text.append("，了解我们如何收集、使用和保护你的个人信息。点击“同意”即表示你已阅读并同意上述协议；点击“不同意”将无法继续使用。");
        TextView content = findViewById(R.id.tv_privacy_content);
        content.setText(text);
        content.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_privacy_disagree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onBtnCancel();
        });
        findViewById(R.id.tv_privacy_agree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onBtnConfirm();
        });
    }

    private void appendLink(SpannableStringBuilder text, String label, String url, String title) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) listener.onSkipPage(url, title);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1677FF"));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
