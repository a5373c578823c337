package com.zendetor.job.widget.popup;

/**
 * The job top popup: the top type and days chosen.
 */
public interface OnTopCompanyPopupListener {
    void onCompanyTop(String topType, String days);
}
