/*
 * Carries greeting settings from JSON: a switch value, a choice string, a list of integer choices
 * and a list of ChatJDGreetBean entries. It is Java-serializable so it can be handed between
 * components whole, and it adds no logic beyond accessors.
 */
package com.zendetor.job.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GreetBean implements Serializable {
    private String choice;
    private List<Integer> choices;
    private List<ChatJDGreetBean> list;
    /**
     * 是否开启打招呼
     */
    @SerializedName("switch")
    private int switchX;

    public String getChoice() {
        return choice;
    }

    public List<Integer> getChoices() {
        return choices;
    }

    public List<ChatJDGreetBean> getList() {
        return list;
    }

    public int getSwitchX() {
        return switchX;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public void setChoices(List<Integer> choices) {
        this.choices = choices;
    }

    public void setList(List<ChatJDGreetBean> list) {
        this.list = list;
    }

    public void setSwitchX(int switchX) {
        this.switchX = switchX;
    }
}
