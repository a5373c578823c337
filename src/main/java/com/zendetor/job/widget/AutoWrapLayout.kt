/*
 * ViewGroup subclass whose measuring falls back to the ViewGroup default and whose onLayout does
 * no work on its children.
 */
package com.zendetor.job.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class AutoWrapLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
