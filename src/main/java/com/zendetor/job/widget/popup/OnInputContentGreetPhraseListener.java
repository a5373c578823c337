package com.zendetor.job.widget.popup;

/**
 * The greeting-phrase input dialog: the text confirmed.
 */
public interface OnInputContentGreetPhraseListener {
    void onInputContent(String content);
}
