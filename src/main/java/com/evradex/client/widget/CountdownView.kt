/*
 * Draws a circular countdown: a white arc for proportion and a faint track for the remainder, both
 * starting at the top. The two setters redraw only when the value actually changes, and
 * onSizeChanged must run before the first draw because onDraw dereferences bounds.
 */
package com.evradex.client.widget

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.evradex.client.layout.AndroidViewDsl
import com.evradex.client.singleton.activity

@AndroidViewDsl
@SuppressLint("ViewConstructor")
class CountdownView : View(activity) {
    var proportion = 0.0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    private var bounds: RectF? = null

    /**
     * One dp in pixels; the paints use twice this and the bounds are inset by it, half the stroke,
     * so the ring is not clipped at the view edges.
     */
    private val strokeWidth = activity.resources.displayMetrics.density

    var clockwise = true
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * this@CountdownView.strokeWidth
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(60, 255, 255, 255)
        style = Paint.Style.STROKE
        strokeWidth = 2 * this@CountdownView.strokeWidth
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With proportion 0.25 and clockwise, the white arc sweeps 90° clockwise and the track
        // sweeps −270°, so together they close the circle; clockwise false mirrors both.
        canvas.drawArc(
            bounds!!,
            -90f,
            (if (clockwise) 360f else -360f) * proportion.toFloat(),
            false,
            arcPaint,
        )
        canvas.drawArc(
            bounds!!,
            -90f,
            (if (clockwise) -360f else 360f) * (1 - proportion.toFloat()),
            false,
            trackPaint,
        )
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds = RectF(strokeWidth, strokeWidth, w - strokeWidth, h - strokeWidth)
    }
}
