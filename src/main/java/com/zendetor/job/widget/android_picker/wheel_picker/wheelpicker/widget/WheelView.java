package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.TextProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One wheel of a picker: a NumberPicker whose positions stand for the items of a list, each shown
 * by its text ({@link TextProvider#provideText()}, else toString()).
 */
public class WheelView extends NumberPicker {

    private List<?> items = new ArrayList<>();
    private String[] labels;
    private int defaultPosition = -1;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setData(items);
    }

    public void setData(List<?> data) {
        List<?> list = data == null ? new ArrayList<>() : data;
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = formatItem(list.get(i));
        }
        setData(list, texts);
    }

    /** Shows the items with the given labels (one per item); keeps the position where it can. */
    public void setData(List<?> data, String[] texts) {
        int position = getValue();
        items = data;
        if (!Arrays.equals(texts, labels)) {
            labels = texts;
            setDisplayedValues(null);
            setMinValue(0);
            setMaxValue(Math.max(0, texts.length - 1));
            setDisplayedValues(texts.length == 0 ? new String[]{""} : texts);
            setWrapSelectorWheel(false);
        }
        if (defaultPosition >= 0 && defaultPosition < items.size()) {
            position = defaultPosition;
            defaultPosition = -1;
        }
        setValue(Math.max(0, Math.min(position, getMaxValue())));
    }

    /** The text shown for an item ("" for null). */
    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof TextProvider) {
            String text = ((TextProvider) item).provideText();
            return text == null ? "" : text;
        }
        return item.toString();
    }

    /** Selects the item at this position; kept until the data holds it. */
    public void setDefaultPosition(int position) {
        if (position >= 0 && position < items.size()) {
            setValue(position);
        } else {
            defaultPosition = position;
        }
    }

    public int getCurrentPosition() {
        return items.isEmpty() ? -1 : getValue();
    }

    /** The selected item, or null when the wheel is empty. */
    public Object getCurrentItem() {
        return items.isEmpty() ? null : items.get(getValue());
    }

    public void setSelectedTextColor(int color) {
        setTextColor(color);
    }
}
