/*
 * Image view that sizes itself to keep its drawable's aspect ratio. onMeasure starts from the
 * drawable's intrinsic size: a width that is not exact becomes the image width plus horizontal
 * padding. A height that is not exact is then derived from that width by the image ratio. Without
 * a drawable, or when either intrinsic dimension is not positive, the standard ImageView measuring
 * applies.
 */
package com.zendetor.job.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RatioImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(
    context, attrs, defStyleAttr
) {
    /**
     * Never changed in this class, so the width always drives the height.
     */
    private var isWidthBase = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val imgD = drawable
        if (imgD != null) {

            var widthMode = MeasureSpec.getMode(widthMeasureSpec)
            var widthSize = MeasureSpec.getSize(widthMeasureSpec)
            var heightMode = MeasureSpec.getMode(heightMeasureSpec)
            var heightSize = MeasureSpec.getSize(heightMeasureSpec)

            //原始尺寸
            val dw = imgD.intrinsicWidth
            val dh = imgD.intrinsicHeight
            if (dw > 0 && dh > 0) {

                //宽度不是精确值时，则使用图片的实际宽度
                if (widthMode != MeasureSpec.EXACTLY) {
                    widthSize = paddingLeft + dw + paddingRight
                }

                //按图片比例计算高度或宽度
                if (heightMode != MeasureSpec.EXACTLY) {
                    if (isWidthBase) {
                        // For a 200x100 drawable and a widthSize of 400, the height is 400 / 200 *
                        // 100 = 200, before padding is added.
                        heightSize = (widthSize.toFloat() / dw * dh).toInt()
                    } else {
                        widthSize = (heightSize.toFloat() / dh * dw).toInt()
                    }
                    heightSize += paddingTop + paddingBottom
                    widthSize += paddingLeft + paddingRight
                }

                //根据宽度比例设置高度
                setMeasuredDimension(widthSize, heightSize)
                return
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
