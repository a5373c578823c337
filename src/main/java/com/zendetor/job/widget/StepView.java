/*
 * Text view for a whole-number score. setStepText writes the number followed by a fixed unit
 * suffix, and the three constructors only pass through to AppCompatTextView.
 */
package com.zendetor.job.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The resume score counter on "my" page: shows the score the animation has reached so far.
 */
public class StepView extends AppCompatTextView {

    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows step as the current score. */
    public void setStepText(int step) {
        // Each call replaces the whole text, and a negative step keeps its minus sign.
        setText(step + "分");
    }
}
