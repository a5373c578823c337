/*
 * A single-method callback that takes the picked index, so a lambda fits.
 */
package com.zendetor.job.utils;

/**
 * The option tapped in a DialogUtils single-choice list, by index.
 */
public interface OnSelectPickedListener {
    void onSelectPicked(int index);
}
