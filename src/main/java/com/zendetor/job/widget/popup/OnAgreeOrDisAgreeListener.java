package com.zendetor.job.widget.popup;

/**
 * The prompt shown when the agreement box is not ticked: the user agreed from the prompt.
 */
public interface OnAgreeOrDisAgreeListener {
    void onAgreeOrDisAgree();
}
