/*
 * Abstract base for the picker's extra buttons: subclasses supply onClick, and PathSelectBuilder
 * adds one button per instance in the order given, passing a copy of the ticked list and the
 * folder's absolute path.
 */
package com.zendetor.job.pathselector.listener;

import android.view.View;
import android.widget.TextView;

import com.zendetor.job.pathselector.entity.FileBean;

import java.util.List;

/**
 * A button of the file picker (e.g. "OK"). Its text is given at construction; pressing it hands
 * over the files selected so far and the folder on display.
 */
public abstract class CommonItemListener {

    private final String name;

    public CommonItemListener(String name) {
        this.name = name;
    }

    /** The button text. */
    public String getName() {
        return name;
    }

    /**
     * The button was pressed. v and tv are the button; selectedFiles may be empty. Return true to
     * close the picker, false to keep it open.
     */
    public abstract boolean onClick(View v, TextView tv, List<FileBean> selectedFiles, String currentPath);
}
