/*
 * Wraps the labels list; each Items carries a label's id, its name and its color, which is kept as
 * text rather than as a parsed colour value.
 */
package com.zendetor.job.bean;

/**
 * The company's resume labels; each label is an Items.
 */
public class VelvaNorBean {
    private java.util.List<Items> items;

    public java.util.List<Items> getItems() {
        return items;
    }


    public static class Items {

        private int id;
        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public int getId() {
            return id;
        }
    }
}
