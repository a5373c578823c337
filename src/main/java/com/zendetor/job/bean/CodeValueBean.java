/*
 * Pairs a code with its shown value and a select flag. It serves as a wheel picker item through
 * provideText and crosses screens as a Parcelable. The constructor leaves select false; setSelect
 * lets a list toggle it before the beans are sent on.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A code with its display value (welfare labels, work types, salary ranges, ...). Parcelable because
 * the welfare screen returns the chosen beans with putParcelableArrayList.
 */
public class CodeValueBean implements Parcelable, com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.TextProvider {

    private String code;
    private String value;
    private boolean select;

    /**
     * Builds a pair with select false.
     */
    public CodeValueBean(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Field order must match writeToParcel: code, value, then a byte that is nonzero when
     * selected.
     */
    protected CodeValueBean(Parcel in) {
        code = in.readString();
        value = in.readString();
        select = in.readByte() != 0;
    }

    public static final Creator<CodeValueBean> CREATOR = new Creator<CodeValueBean>() {
        @Override
        public CodeValueBean createFromParcel(Parcel in) {
            return new CodeValueBean(in);
        }

        @Override
        public CodeValueBean[] newArray(int size) {
            return new CodeValueBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * This is the only mutable field, and writeToParcel writes it, so a chosen state reaches the
     * receiving screen.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The text a picker shows for this item: its value.
     */
    public String provideText() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(value);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
