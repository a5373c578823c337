/*
 * Groups five section types as nested classes with public fields and no methods; Banner and Ad
 * reuse BannerBean.Ads.Ad entries, while Menu and Image reuse
 * PageConfigData.ContentBean.ListDataBean entries.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The sections of the home page. Each section's fields are read directly by its binder:
 * is_transparent (no white background), margin_bottom (divider height in dp), style and the
 * entries.
 */
public class HomeData {

    public static class Banner {
        public boolean is_transparent;
        public int margin_bottom;
        public int style;
        public List<BannerBean.Ads.Ad> list;
    }

    /**
     * Unlike Banner, Ad carries no style field.
     */
    public static class Ad {
        public boolean is_transparent;
        public int margin_bottom;
        public List<BannerBean.Ads.Ad> list;
    }

    public static class Menu {
        public boolean is_transparent;
        public int margin_bottom;
        public int style;
        public boolean is_show;
        public List<PageConfigData.ContentBean.ListDataBean> list;
    }

    public static class Image {
        public boolean is_transparent;
        public int margin_bottom;
        public int style;
        public int img_radius;
        public List<PageConfigData.ContentBean.ListDataBean> list;
    }

    /**
     * Holds only the tab list, with none of the layout fields the other sections carry.
     */
    public static class JobTab {
        public List<TabBean> list;

        /**
         * One job tab: its title and the list type it selects.
         */
        public static class TabBean {
            public String title;
            public String type;

            /**
             * Declaring the two-argument constructor removes Java's implicit no-argument one, so
             * it is restored here for code that builds a tab with no arguments.
             */
            public TabBean() {
            }

            public TabBean(String title, String type) {
                this.title = title;
                this.type = type;
            }
        }
    }
}
