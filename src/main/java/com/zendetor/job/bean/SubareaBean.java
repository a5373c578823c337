/*
 * Forms a two-level tree: each subarea holds its InfoCategory list, and each category names the
 * subarea it belongs to through subarea_id.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A subarea (industry group) with its job categories.
 */
public class SubareaBean {

    private int id;
    private String name;
    private List<InfoCategory> infoCategory;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<InfoCategory> getInfoCategory() {
        return infoCategory;
    }

    public static class InfoCategory {
        /**
         * A category is identified by id, and subarea_id lets categories be grouped even without
         * the enclosing bean; both are ints that read 0 when absent.
         */
        private int id;
        private int subarea_id;
        private String name;

        public int getId() {
            return id;
        }

        public int getSubarea_id() {
            return subarea_id;
        }

        public String getName() {
            return name;
        }
    }
}
