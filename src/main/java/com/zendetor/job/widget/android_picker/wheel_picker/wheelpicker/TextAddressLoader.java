package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import android.content.Context;

import com.zendetor.job.bean.FirstAreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the address picker's regions: the first-level areas the screen already holds (with
 * their second- and third-level areas), turned into entities by {@link TextAddressParser}.
 */
public class TextAddressLoader {

    private final List<FirstAreaBean> areas;

    public TextAddressLoader(Context context, List<FirstAreaBean> areas) {
        this.areas = areas == null ? new ArrayList<>() : areas;
    }

    public List<FirstAreaBean> loadData() {
        return areas;
    }
}
