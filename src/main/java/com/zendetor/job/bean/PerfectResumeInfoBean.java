/*
 * Holds the state of one row on the complete-resume screen: whether the red marker and right arrow
 * show, whether the text field is editable, the tip key, value, value code, real data and hint
 * strings, an option list and a key. It implements Parcelable, so it can be put in an Intent or
 * Bundle. writeToParcel writes the ten fields in a fixed order, and both the Parcel constructor
 * and readFromParcel read them back in that exact order. Booleans travel as one byte each, 1 for
 * true and 0 for false. getKey and getOptions never return null and hand back "" or a new empty
 * list instead.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 完整简历界面的信息类
 */
public class PerfectResumeInfoBean implements Parcelable {
    /**
     * 是否显示红色的标记
     */
    private boolean startSignVisible;
    /**
     * 左侧提示中需要显示的KEY
     */
    private String tipsKey;
    /**
     * 左侧提示中需要显示的VALUEKEY
     */
    private String tipsValue;
    /**
     * 左侧提示中需要显示的VALUE
     */
    private String tipsValueCode;
    /**
     * 真实的数据
     */
    private String tipsValueRealData;
    /**
     * 左侧提示中需要显示的VALUEKEY 的提示  请输入
     */
    private String tipsValueHint;
    /**
     * 是否显示右侧的箭头
     */
    private boolean rightArrowVisible;
    /**
     * 是否允许左侧的EditText能编辑，
     */
    private boolean editTextEnable;
    /**
     * 选项列表
     */
    private List<String> options;
    /**
     * Although it has no Javadoc, it is part of the parcel layout, written last and read last.
     */
    private String key;

    /**
     * Declared because adding the Parcel constructor removes Java's implicit no-argument one;
     * callers build rows with this and the setters.
     */
    public PerfectResumeInfoBean() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; reading a byte where a string was
     * written would shift every later field, so the two must change together.
     */
    public PerfectResumeInfoBean(Parcel in) {
        // Any nonzero byte counts as true, matching the 1 written for true.
        startSignVisible = in.readByte() != 0;
        tipsKey = in.readString();
        tipsValue = in.readString();
        tipsValueCode = in.readString();
        tipsValueRealData = in.readString();
        tipsValueHint = in.readString();
        rightArrowVisible = in.readByte() != 0;
        editTextEnable = in.readByte() != 0;
        // createStringArrayList returns null if writeStringList was given a null list, so options
        // can be null after unparceling; getOptions covers that case.
        options = in.createStringArrayList();
        key = in.readString();
    }




    public String getKey() {
        // StringUtils.isEmpty is true for null and "", so an unset key comes back as "".
        if (StringUtils.isEmpty(key)) return "";
        return key;
    }


    public List<String> getOptions() {
        // When options is null or empty, each call returns a fresh ArrayList, so adding to that
        // result stores nothing in this bean; a non-empty list is returned as the same instance,
        // so changes to it do show here.
        if (options == null || options.size() == 0) return new ArrayList<>();
        return options;
    }

    public String getTipsKey() {
        return tipsKey;
    }

    public String getTipsValue() {
        return tipsValue;
    }

    public String getTipsValueCode() {
        return tipsValueCode;
    }

    public String getTipsValueHint() {
        return tipsValueHint;
    }

    public String getTipsValueRealData() {
        return tipsValueRealData;
    }

    public boolean isEditTextEnable() {
        return editTextEnable;
    }

    public boolean isRightArrowVisible() {
        return rightArrowVisible;
    }

    public boolean isStartSignVisible() {
        return startSignVisible;
    }

    public void setEditTextEnable(boolean editTextEnable) {
        this.editTextEnable = editTextEnable;
    }

    public void setRightArrowVisible(boolean rightArrowVisible) {
        this.rightArrowVisible = rightArrowVisible;
    }

    public void setStartSignVisible(boolean startSignVisible) {
        this.startSignVisible = startSignVisible;
    }

    public void setTipsKey(String tipsKey) {
        this.tipsKey = tipsKey;
    }

    public void setTipsValue(String tipsValue) {
        this.tipsValue = tipsValue;
    }

    public void setTipsValueCode(String tipsValueCode) {
        this.tipsValueCode = tipsValueCode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setTipsValueHint(String tipsValueHint) {
        this.tipsValueHint = tipsValueHint;
    }

    public void setTipsValueRealData(String tipsValueRealData) {
        this.tipsValueRealData = tipsValueRealData;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ternary turns each boolean into byte 1 or 0, which the readers test with != 0.
        dest.writeByte(startSignVisible ? (byte) 1 : (byte) 0);
        dest.writeString(tipsKey);
        dest.writeString(tipsValue);
        dest.writeString(tipsValueCode);
        dest.writeString(tipsValueRealData);
        dest.writeString(tipsValueHint);
        dest.writeByte(rightArrowVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(editTextEnable ? (byte) 1 : (byte) 0);
        // Written after the three booleans and before key, so the readers must call
        // createStringArrayList at that same position.
        dest.writeStringList(options);
        dest.writeString(key);
    }

    /**
     * Performs the same reads in the same order as the Parcel constructor but fills this existing
     * instance instead of making a new one; if the layout changes, this, the constructor and
     * writeToParcel must all change together.
     */
    public void readFromParcel(Parcel in) {
        startSignVisible = in.readByte() != 0;
        tipsKey = in.readString();
        tipsValue = in.readString();
        tipsValueCode = in.readString();
        tipsValueRealData = in.readString();
        tipsValueHint = in.readString();
        rightArrowVisible = in.readByte() != 0;
        editTextEnable = in.readByte() != 0;
        options = in.createStringArrayList();
        key = in.readString();
    }
    /**
     * Android uses CREATOR to rebuild instances from a parcel: createFromParcel delegates to the
     * Parcel constructor, and newArray returns a typed array of the given size with every slot
     * null.
     */
    public static final Creator<PerfectResumeInfoBean> CREATOR = new Creator<PerfectResumeInfoBean>() {
        @Override
        public PerfectResumeInfoBean createFromParcel(Parcel in) {
            return new PerfectResumeInfoBean(in);
        }

        @Override
        public PerfectResumeInfoBean[] newArray(int size) {
            return new PerfectResumeInfoBean[size];
        }

    };
}
