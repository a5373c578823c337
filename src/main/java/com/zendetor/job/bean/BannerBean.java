/*
 * Groups a page's ads by slot. BannerBean wraps Ads, whose three lists each hold Ad entries with a
 * title, an image and a target url. Any slot the response omits comes back null from its getter,
 * not as an empty list.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The ad slots of a page: each slot (ad26, ad27, ad35) is a list of ads.
 */
public class BannerBean {

    /**
     * Null when the response has no ads object, so callers of getAds must check it first.
     */
    private Ads ads;

    public Ads getAds() {
        return ads;
    }

    public static class Ads {
        private List<Ad> ad26;
        private List<Ad> ad27;
        private List<Ad> ad35;

        public List<Ad> getAd26() {
            return ad26;
        }

        public List<Ad> getAd27() {
            return ad27;
        }

        public List<Ad> getAd35() {
            return ad35;
        }

        /**
         * One ad: its image, and the page its click opens.
         */
        public static class Ad {
            private String title;
            private String image;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
