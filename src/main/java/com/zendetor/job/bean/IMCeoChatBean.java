/*
 * Reuses IMChatPhraseBean.ChatPhraseBean for each option through one public list field.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The greeting phrases of the IM service; options are the phrases to choose from.
 */
public class IMCeoChatBean {

    public List<IMChatPhraseBean.ChatPhraseBean> options;
}
