/*
 * Holds the list of sites under SITE_LIST. Each site has an id, a numeric code, a name and an
 * is_global int, so the main site is found by comparing is_global to 1 rather than by testing a
 * boolean.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The sub-sites a company can publish on.
 */
public class CompanySubsiteBean {

    private List<SITELIST> SITE_LIST;

    public List<SITELIST> getSITE_LIST() {
        return SITE_LIST;
    }

    /**
     * One sub-site; is_global 1 marks the main (global) site.
     */
    public static class SITELIST {
        private int id;
        private int code;
        private String name;
        private int is_global;

        public int getId() {
            return id;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getIs_global() {
            return is_global;
        }
    }
}
