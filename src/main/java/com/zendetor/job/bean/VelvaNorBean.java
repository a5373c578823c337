package com.zendetor.job.bean;

/**
 * The company's resume labels; each label is an Items.
 */
public class VelvaNorBean {

    public static class Items {

        private int id;

        public int getId() {
            return id;
        }
    }
}
