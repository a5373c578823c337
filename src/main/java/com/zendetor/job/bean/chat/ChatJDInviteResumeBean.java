/*
 * Read-only holder of one job id, read through getInfo_id with no setter.
 */
package com.zendetor.job.bean.chat;

/**
 * An invitation to apply shown in the chat; info_id is the job it is for.
 */
public class ChatJDInviteResumeBean {

    private int info_id;

    public int getInfo_id() {
        return info_id;
    }
}
