package com.zendetor.job.widget.popup;

/**
 * The resume labels popup: labels saved, or the label management page asked for.
 */
public interface OnResumeLabelsListener {
    void onSaveResumeLabels();

    void onSkipLabelPage();
}
