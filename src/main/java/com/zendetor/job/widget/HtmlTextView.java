/*
 * Converts an HTML string with HtmlCompat in legacy mode and installs LinkMovementMethod so that
 * link spans respond to taps.
 */
package com.zendetor.job.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * Text view that shows a snippet of HTML (notices from the site config, resume highlights).
 * Links in the snippet are clickable.
 */
public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the HTML as styled text; null shows nothing. */
    public void setHtml(String html) {
        if (html == null) {
            setText("");
            return;
        }
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The movement method is set only when HTML is shown. A null call clears the text but
        // leaves any earlier movement method in place.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
