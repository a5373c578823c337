/*
 * Holds the theme colour in one static field and paints text, images, drawables and button
 * backgrounds with it. setMainColor writes the field, and every painter reads it at call time, so
 * views painted before a change keep the old colour until painted again. Backgrounds that are
 * already GradientDrawable shapes are recoloured in place after mutate(); other backgrounds are
 * replaced by a new rounded shape. withAlpha makes translucent variants of the colour.
 */
package com.zendetor.job.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's theme colour (the site config's main_color) and helpers that paint views with it.
 * mMainColorRes is a colour value (ARGB), not a resource id.
 */
public final class MyThemeUtils {

    /**
     * Used until setMainColor receives a value that Color.parseColor accepts.
     */
    private static final int DEFAULT_MAIN_COLOR = Color.parseColor("#2F6BE8");

    /** The current theme colour; setMainColor replaces it with the site's colour. */
    public static int mMainColorRes = DEFAULT_MAIN_COLOR;

    private MyThemeUtils() {
    }

    /** Takes the site's main colour ("#RRGGBB" or "#AARRGGBB"); an empty or bad value keeps the current one. */
    public static void setMainColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            // Color.parseColor also accepts some colour names. Anything it rejects throws
            // IllegalArgumentException, which leaves the field unchanged.
            mMainColorRes = Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            LogUtils.w("bad main color: " + color);
        }
    }

    /** Text in the theme colour. */
    public static void setTextViewColor(TextView textView) {
        if (textView != null) {
            textView.setTextColor(mMainColorRes);
        }
    }

    /** Text in the theme colour while selected, otherwise in the given colour. */
    public static void setTextViewSelectedColor(TextView textView, String normalColor) {
        if (textView != null) {
            // The normal colour goes through MyUtils.parseColor, so an empty or bad string gives
            // black. The selected colour is copied from the field now, not when the state changes.
            textView.setTextColor(createColorStateSelectedList(MyUtils.parseColor(normalColor), mMainColorRes));
        }
    }

    /** A solid rounded background in the theme colour. */
    public static void setButtonBackground(View view) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        // mutate() runs before recolouring because drawables loaded from the same resource share
        // state; without it, every view using that shape would change colour.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(mMainColorRes);
        } else {
            // A non-shape background, such as a ripple or an image, is replaced with a 4 dp
            // rounded rectangle, so its original look is lost.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DensityUtil.dp2px(view.getContext(), 4));
            drawable.setColor(mMainColorRes);
            view.setBackground(drawable);
        }
    }

    /** Same as setButtonBackground, for plain views (e.g. a save label). */
    public static void setViewBackground(TextView view) {
        // A TextView is a View, so this takes exactly the same path.
        setButtonBackground(view);
    }

    /**
     * A light button: theme-coloured text on a background of the theme colour at the given alpha
     * (0.1 gives a faint tint).
     */
    public static void setButton(Button button, float alpha) {
        if (button == null) {
            return;
        }
        button.setTextColor(mMainColorRes);
        Drawable background = button.getBackground();
        GradientDrawable drawable;
        if (background instanceof GradientDrawable) {
            drawable = (GradientDrawable) background.mutate();
        } else {
            drawable = new GradientDrawable();
            drawable.setCornerRadius(DensityUtil.dp2px(button.getContext(), 4));
            button.setBackground(drawable);
        }
        // Example: alpha 0.1 scales to round(25.5) = 26, so the fill is the theme RGB at about 10
        // % opacity while the text stays fully opaque.
        drawable.setColor(withAlpha(mMainColorRes, alpha));
    }

    /**
     * A button that is theme-coloured when enabled and drawn in disabledColor when disabled; the
     * text stays white.
     */
    public static void setSelectorColor(Button button, int disabledColor) {
        if (button == null) {
            return;
        }
        float radius = DensityUtil.dp2px(button.getContext(), 4);
        GradientDrawable enabled = new GradientDrawable();
        enabled.setCornerRadius(radius);
        enabled.setColor(mMainColorRes);
        GradientDrawable disabled = new GradientDrawable();
        disabled.setCornerRadius(radius);
        disabled.setColor(disabledColor);
        StateListDrawable states = new StateListDrawable();
        // The disabled entry (negative state_enabled) must be added first. A StateListDrawable
        // picks the first matching entry, and the empty set added next matches every state.
        states.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        states.addState(new int[]{}, enabled);
        button.setBackground(states);
    }

    public static void setSelectorColor(Button button, String disabledColor) {
        // An empty or bad colour string becomes black through MyUtils.parseColor.
        setSelectorColor(button, MyUtils.parseColor(disabledColor));
    }

    /** Tints the image in the theme colour. */
    public static void setImageViewColor(ImageView imageView) {
        if (imageView != null) {
            // SRC_IN keeps the image's alpha and replaces its colours, so an icon keeps its shape
            // but is drawn in the theme colour.
            imageView.setColorFilter(mMainColorRes, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Removes the tint set by setImageViewColor. */
    public static void setImageViewColorClear(ImageView imageView) {
        if (imageView != null) {
            imageView.clearColorFilter();
        }
    }

    /** Tints a drawable (e.g. a compound drawable of a button) in the theme colour. */
    public static void setDrawableColor(Drawable drawable) {
        if (drawable != null) {
            // mutate() keeps the tint from reaching other users of the same drawable resource.
            drawable.mutate().setColorFilter(mMainColorRes, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Fills a shape background with the theme colour. */
    public static void setShapeColor(Drawable drawable) {
        // Shapes get a real fill; any other drawable is tinted with a colour filter instead.
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable.mutate()).setColor(mMainColorRes);
        } else if (drawable != null) {
            drawable.mutate().setColorFilter(mMainColorRes, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Fills a shape background with the theme colour at the given alpha (0..1). */
    public static void setShapeColorAndAlpha(Drawable drawable, float alpha) {
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable.mutate()).setColor(withAlpha(mMainColorRes, alpha));
        } else if (drawable != null) {
            drawable.mutate().setColorFilter(withAlpha(mMainColorRes, alpha), PorterDuff.Mode.SRC_IN);
        }
    }

    /** Draws the shape's border in the theme colour, strokeWidth pixels wide. */
    public static void setShapeStrokeColor(Drawable drawable, int strokeWidth) {
        // Non-shape drawables have no stroke to set and are left as they are.
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable.mutate()).setStroke(strokeWidth, mMainColorRes);
        }
    }

    /** Colours for a checkable view: checkedColor when checked, normalColor otherwise. */
    public static ColorStateList createColorStateCheckedList(int normalColor, int checkedColor) {
        // The checked entry must come before the empty state set, which matches everything.
        return new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{checkedColor, normalColor});
    }

    /** Colours for a selectable view: selectedColor when selected, normalColor otherwise. */
    public static ColorStateList createColorStateSelectedList(int normalColor, int selectedColor) {
        return new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedColor, normalColor});
    }

    private static int withAlpha(int color, float alpha) {
        // alpha is clamped to 0..1 and scaled to 0..255; for example, 0.5 gives round(127.5) = 128
        // and 3 is treated as 1.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        // Clears the colour's own alpha byte and puts the new one in the top eight bits, keeping
        // RGB.
        return (color & 0x00FFFFFF) | (a << 24);
    }
}
