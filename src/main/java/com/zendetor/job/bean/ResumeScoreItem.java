/*
 * score is text, like totalScore, so summing items needs parsing; complete reads false when
 * absent.
 */
package com.zendetor.job.bean;

/**
 * One scored section of the resume: its tip, the score it adds and whether it is complete.
 */
public class ResumeScoreItem {

    private String tip;
    private String score;
    private boolean complete;

    public String getTip() {
        return tip;
    }

    public String getScore() {
        return score;
    }

    public boolean isComplete() {
        return complete;
    }
}
