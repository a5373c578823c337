/*
 * Holds one price option with its amount and a select flag; with no setter, select keeps whatever
 * the response set.
 */
package com.zendetor.job.bean;

/**
 * One purchasable amount (SMS count or virtual coins) with its price.
 */
public class BuyModel {

    private int num;
    private double price;
    private boolean select;

    public int getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    public boolean isSelect() {
        return select;
    }
}
