/*
 * Every field is read-only and kept as received; the colours stay as text, so parsing them and
 * handling nulls is left to the caller.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A guide card on the My page (e.g. real-name authentication): message, icon, colours, the button
 * text and the app route its click opens.
 */
public class GuideBean {

    private String message;
    private String iconUrl;
    private String backgroundColor;
    private String fontColor;
    private String operateName;
    /**
     * Unlike backgroundColor this holds several colour strings, and the getter returns the list
     * itself, so a caller's changes show here.
     */
    private List<String> operateBackgroundColor;
    private String router;

    public String getMessage() {
        return message;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getOperateName() {
        return operateName;
    }

    public List<String> getOperateBackgroundColor() {
        return operateBackgroundColor;
    }

    public String getRouter() {
        return router;
    }
}
