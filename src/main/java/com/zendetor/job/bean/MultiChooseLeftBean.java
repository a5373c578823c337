/*
 * A left-hand item holds its right-hand list as given, a third-level list and a select flag. The
 * three-argument constructor leaves rightRightBeans as a fresh empty list, while the four-argument
 * one replaces it with the list passed in, which may be null.
 */
package com.zendetor.job.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of the left-hand list of a two-level choice, with the right-hand items (and third-level
 * items) under it.
 */
public class MultiChooseLeftBean {

    private int id;
    private String name;
    private List<MultiChooseRightBean> rightBeans;
    /**
     * Starts as an empty ArrayList, so a two-level item never returns null here unless the
     * four-argument constructor was given null.
     */
    private List<MultiChooseRightRightBean> rightRightBeans = new ArrayList<>();
    private boolean select;

    public MultiChooseLeftBean(int id, String name, List<MultiChooseRightBean> rightBeans) {
        this.id = id;
        this.name = name;
        // Lists are stored by reference, not copied, so changes to the caller's list show here.
        this.rightBeans = rightBeans;
    }

    public MultiChooseLeftBean(int id, String name, List<MultiChooseRightBean> rightBeans,
                               List<MultiChooseRightRightBean> rightRightBeans) {
        // Field initializers run inside the delegated constructor, so the empty default list is
        // built first and then replaced below.
        this(id, name, rightBeans);
        this.rightRightBeans = rightRightBeans;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MultiChooseRightBean> getRightBeans() {
        return rightBeans;
    }

    public List<MultiChooseRightRightBean> getRightRightBeans() {
        return rightRightBeans;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
