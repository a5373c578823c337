package com.zendetor.job.widget.popup;

/**
 * The text input dialog: the text confirmed.
 */
public interface OnInputContentListener {
    void onInputContent(String content);
}
