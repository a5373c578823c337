/*
 * Wraps one page of announcements as a list of Items, each with an id, a numeric type and two
 * strings. No field has a setter, so items is null unless the server response supplied it.
 */
package com.zendetor.job.bean;

/**
 * A page of site announcements.
 */
public class AnnouncementBean {

    private java.util.List<Items> items;

    public java.util.List<Items> getItems() {
        return items;
    }

    /**
     * One announcement; type 2 is a link (content is its address), other types open the detail page.
     */
    public static class Items {
        private int id;
        private int type;
        private String title;
        private String content;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
