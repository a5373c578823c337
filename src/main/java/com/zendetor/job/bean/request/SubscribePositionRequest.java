/*
 * Stores the list passed to setCategory by reference, so later changes to it show through; the
 * field is null until set.
 */
package com.zendetor.job.bean.request;

import java.util.ArrayList;

/**
 * The body of a job category subscription: the ids of the chosen categories.
 */
public class SubscribePositionRequest {

    private ArrayList<Integer> category;

    public void setCategory(ArrayList<Integer> category) {
        this.category = category;
    }
}
