package com.zendetor.job.widget.popup;

/**
 * The user agreement and privacy policy popup: refuse, agree, or open one of the linked pages.
 */
public interface OnPrivacyPolicyListener {
    void onBtnCancel();

    void onBtnConfirm();

    void onSkipPage(String url, String title);
}
