/*
 * Pairs the total, kept as text, with the per-section items, each a ResumeScoreItem holding that
 * section's share.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The resume score: the total as text and one item per scored section.
 */
public class ResumeScoreBean {

    private String totalScore;
    private List<ResumeScoreItem> items;

    public String getTotalScore() {
        return totalScore;
    }

    public List<ResumeScoreItem> getItems() {
        return items;
    }
}
