/*
 * Read-only holder of the resume id behind a chat resume card.
 */
package com.zendetor.job.bean.chat;

/**
 * A resume card shown in the chat.
 */
public class ChatMsgResumeInfo {

    private int resume_id;

    public int getResume_id() {
        return resume_id;
    }
}
