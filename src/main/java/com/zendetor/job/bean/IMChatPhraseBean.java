/*
 * Holds four phrase lists behind getters and one public list; only the two chat lists have
 * setters, so the greeting lists stay as received while code can swap in new chat lists. Every
 * list shares ChatPhraseBean, which is fully mutable, so a phrase can be edited, given a new sort
 * value or marked chosen in place.
 */
package com.zendetor.job.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat phrases of the signed-in user: quick phrases for companies (COMPANY_CHAT) and job
 * seekers (USER_CHAT), greetings (COMPANY_GREET, USER_GREET) and the custom greeting list.
 */
public class IMChatPhraseBean {

    private List<ChatPhraseBean> COMPANY_CHAT;
    private List<ChatPhraseBean> USER_CHAT;
    private List<ChatPhraseBean> COMPANY_GREET;
    private List<ChatPhraseBean> USER_GREET;
    /**
     * Public with no accessors, so it is read and written directly as a field.
     */
    public List<ChatPhraseBean> custom_greet_phrase_list;

    public List<ChatPhraseBean> getCOMPANY_CHAT() {
        return COMPANY_CHAT;
    }

    public List<ChatPhraseBean> getUSER_CHAT() {
        return USER_CHAT;
    }

    public List<ChatPhraseBean> getCOMPANY_GREET() {
        return COMPANY_GREET;
    }

    public List<ChatPhraseBean> getUSER_GREET() {
        return USER_GREET;
    }

    /**
     * Takes an ArrayList rather than a List, so callers must pass that concrete type; the list is
     * stored as given, not copied.
     */
    public void setCOMPANY_CHAT(ArrayList<ChatPhraseBean> COMPANY_CHAT) {
        this.COMPANY_CHAT = COMPANY_CHAT;
    }

    public void setUSER_CHAT(ArrayList<ChatPhraseBean> USER_CHAT) {
        this.USER_CHAT = USER_CHAT;
    }

    /**
     * One phrase; owner "global" marks the site's own phrases, choose whether the user picked it.
     */
    public static class ChatPhraseBean {
        private int id;
        private String content;
        private String owner;
        /**
         * sort is an int order key; this class never sorts by it, so ordering falls to whoever
         * uses the list.
         */
        private int sort;
        /**
         * choose reads false for any phrase the answer leaves unmarked.
         */
        private boolean choose;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
