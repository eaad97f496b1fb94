/*
 * Fades its children through a vertical gradient mask. dispatchDraw hands drawing to drawGradient,
 * which paints the children into an offscreen layer and then keeps only as much of each pixel as
 * the gradient's alpha allows. colors must be assigned before the first visible draw, because the
 * lateinit list is read there, while stops may stay null for evenly spaced colors.
 */
package com.evradex.client.widget

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evradex.client.resources.Color
import com.evradex.client.singleton.activity

/**
 * A FrameLayout that masks its children with a vertical gradient.
 */
@SuppressLint("ViewConstructor")
class BottomTransparentGradient protected constructor() : FrameLayout(activity) {
    private lateinit var colors: List<Color>
    private var stops: List<Float>? = null

    override fun dispatchDraw(canvas: Canvas) {
        // Skips the mask when the view is gone or has zero size, where the gradient would span no
        // distance.
        if (visibility == View.GONE || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
        } else {
            drawGradient(this, canvas, colors, stops) {
                super.dispatchDraw(canvas)
            }
        }
    }

    companion object {
        fun drawGradient(view: ViewGroup, canvas: Canvas, colors: List<Color>, stops: List<Float>?, drawChildren: () -> Unit) {
            val height = view.height - view.paddingTop - view.paddingBottom
            val left = view.paddingLeft
            val top = view.paddingTop
            val right = view.width - view.paddingRight
            val bottom = top + height

            val shader = LinearGradient(left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), colors.map { it.argb }.toIntArray(), stops?.toFloatArray(), Shader.TileMode.CLAMP)

            val rect = Rect()
            rect.set(left, top, right, bottom)

            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // DST_IN scales the children's pixels by the gradient's alpha, so a color with alpha 0
            // makes its band fully transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            paint.shader = shader

            // Children and mask share this layer, and restoring it composites only the masked
            // result onto the view.
            val saveLayer = canvas.saveLayer(0f, 0f, view.width.toFloat(), view.height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
            drawChildren()
            canvas.drawRect(rect, paint)
            canvas.restoreToCount(saveLayer)
        }
    }
}
