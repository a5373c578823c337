/*
 * Declares only the topic row type; in each Items the name is shown and h5_url is the page address
 * opened for it.
 */
package com.zendetor.job.bean;

/**
 * The home page's special topics; each is an Items opening its H5 page.
 */
public class SpecialBean {

    public static class Items {

        private String name;
        private String h5_url;

        public String getName() {
            return name;
        }

        public String getH5_url() {
            return h5_url;
        }
    }
}
