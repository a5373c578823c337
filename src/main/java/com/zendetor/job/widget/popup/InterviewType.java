package com.zendetor.job.widget.popup;

/**
 * The kind of interview a company invites to; sent to the server by its name.
 */
public enum InterviewType {
    offline,
    video
}
