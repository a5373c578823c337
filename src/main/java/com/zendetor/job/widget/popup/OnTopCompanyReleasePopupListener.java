package com.zendetor.job.widget.popup;

/**
 * The popup after a job is released: release only, or release and top it with the chosen prices.
 */
public interface OnTopCompanyReleasePopupListener {
    void onOnlyRelease();

    void onReleaseAndTop(String ePrice, String gPrice);
}
