/*
 * Top level of a three-level area tree: each FirstAreaBean holds its code, id, name and is_global
 * value plus a list of SecondAreaBean children, which in turn hold ThirdAreaBean lists. toString
 * prints the whole subtree, because it concatenates the child list and each child prints its own
 * children.
 */
package com.zendetor.job.bean;

import java.util.List;

public class FirstAreaBean {
    private int code;
    private int id;
    private int is_global;
    private String name;
    /**
     * Public as well as exposed through accessors, so code can read or assign the children either
     * way; it is null until assigned.
     */
    public List<SecondAreaBean> secondAreaBeans;

    public int getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public int getIs_global() {
        return is_global;
    }

    public String getName() {
        return name;
    }

    public List<SecondAreaBean> getSecondAreaBeans() {
        return secondAreaBeans;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_global(int is_global) {
        this.is_global = is_global;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondAreaBeans(List<SecondAreaBean> secondAreaBeans) {
        this.secondAreaBeans = secondAreaBeans;
    }

    @Override
    public String toString() {
        // Concatenating secondAreaBeans calls List.toString, which calls each child's toString, so
        // the output grows with every nested entry and shows "null" when the list is unset.
        return "FirstAreaBean{" +
                "id=" + id +
                ", is_global=" + is_global +
                ", name='" + name + '\'' +
                ", code=" + code +
                ", secondAreaBeans=" + secondAreaBeans +
                '}';
    }
}
