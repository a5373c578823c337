/*
 * Holds one page of browse records as a list of ItemsBean, each carrying an id, a user id, a
 * company id, a name and an add time kept as text.
 */
package com.zendetor.job.base;

/**
 * A page of browsing records (companies I viewed, or who viewed me).
 */
public class BrowseListBean {

    private java.util.List<ItemsBean> items;

    public java.util.List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        /**
         * Boxed Integer fields stay null when their key is missing, so callers cannot assume 0.
         */
        private Integer id;
        private Integer user_id;
        private Integer company_id;
        private String name;
        private String addtime;

        public Integer getId() {
            return id;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public Integer getCompany_id() {
            return company_id;
        }

        public String getName() {
            return name;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
