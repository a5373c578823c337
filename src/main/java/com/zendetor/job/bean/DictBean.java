/*
 * Carries the dictionary as three lists; first-level regions sit in REGION_LIST_V2 and
 * second-level ones in CHILD_REGION_LIST_V2, both of type REGIONLISTV2, so a child is linked to
 * its parent only through its pid. Each list is reachable through its public field and its getter,
 * which return the same reference.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The site dictionary: the sub-sites and the two levels of regions. The lists are public fields as
 * well, since Kotlin code reads them by their JSON names.
 */
public class DictBean {

    public List<SITELIST> SITE_LIST;
    public List<REGIONLISTV2> REGION_LIST_V2;
    public List<REGIONLISTV2> CHILD_REGION_LIST_V2;

    public List<SITELIST> getSITE_LIST() {
        return SITE_LIST;
    }

    public List<REGIONLISTV2> getREGION_LIST_V2() {
        return REGION_LIST_V2;
    }

    public List<REGIONLISTV2> getCHILD_REGION_LIST_V2() {
        return CHILD_REGION_LIST_V2;
    }

    /**
     * One sub-site.
     */
    public static class SITELIST {
        /**
         * Unlike REGIONLISTV2, a sub-site has setters for both fields, so code can build or rename
         * one by hand.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns only the name, so a sub-site shows as its label wherever it is turned into text;
         * a null name gives null.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * One region: value is the region code, pid the parent region's id for the second level.
     */
    public static class REGIONLISTV2 {
        /**
         * Read-only region with getters and no setters; select is only read here, so nothing in
         * this class marks a region as chosen.
         */
        private int id;
        private int pid;
        private int value;
        private String label;
        private int site_id;
        private boolean select;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public int getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public int getSite_id() {
            return site_id;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
