/*
 * Only the nested types carry data: a ContentBean groups the ListDataBean entries, and each
 * entry's Link decides where a click goes. The outer class and ContentBean declare no fields of
 * their own.
 */
package com.zendetor.job.bean;

/**
 * A configurable page layout from the server. Its content items hold the entries (menus, images) a
 * home section shows.
 */
public class PageConfigData {

    public static class ContentBean {
        /**
         * One entry: title, image and the link its click follows.
         */
        public static class ListDataBean {
            private String title;
            private String image;
            private Link link;

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public Link getLink() {
                return link;
            }

            /**
             * url is an app route or a web address; inner_link false opens it as a web page.
             */
            public static class Link {
                private String url;
                /**
                 * A Boolean object, not a primitive, so it can be null when absent; unboxing
                 * getInner_link() into a boolean would then throw, so check for null first.
                 */
                private Boolean inner_link;

                public String getUrl() {
                    return url;
                }

                public Boolean getInner_link() {
                    return inner_link;
                }
            }
        }
    }
}
