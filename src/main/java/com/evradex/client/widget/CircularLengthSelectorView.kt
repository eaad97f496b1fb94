/*
 * Shows a ring slider for picking a length, with the length text and a title stacked over its
 * centre. Every value it shows comes from NewPracticePage: drawing reads the target and default
 * angles and the colours, and touches go back to NewPracticePage's drag callbacks. Callers push
 * changes through refreshLabels, updateLengthText and updateSlider. With a single length the ring
 * is a plain full circle, the text cannot be tapped and touches do nothing.
 */
package com.evradex.client.widget

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evradex.client.Angle
import com.evradex.client.Strings
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.start.NewPracticePage
import com.evradex.client.layout.AndroidViewDsl
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.centerHorizontal
import com.evradex.client.layout.centerInParent
import com.evradex.client.layout.label
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.relativeLayout
import com.evradex.client.layout.textButton
import com.evradex.client.layout.withLayout
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.singleton.activity
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

@SuppressLint("ViewConstructor")
class CircularLengthSelectorView : _RelativeLayout() {
    private lateinit var circleSlider: CircleSliderView
    private lateinit var lengthText: TextView
    private lateinit var titleLabel: Label

    companion object {
        val sliderSize = if (activity.isSmallScreen()) 115 else 122
        /**
         * Serves as the slider's centre in local pixels for the gradient pivot, the knob and the
         * touch angle, which holds while the slider is sliderSize * 2 on each side.
         */
        val sliderSizePx = LayoutView.dpToPx(sliderSize)
        /**
         * Insets the ring on all sides so the stroke and the knob centred on the ring have room.
         */
        private val sliderPadding = LayoutView.dpToPx(20)
    }

    init {
        withLayout {
            circleSlider = addCircleSlider {
                centerInParent()
                size(sliderSize * 2, sliderSize * 2)
            }
            relativeLayout {
                centerInParent()

                // Decided once at construction: with several lengths the number is a button that
                // opens the length selector. onDraw and onTouchEvent re-check this condition on
                // every call.
                if (NewPracticePage.hasMultipleLengths()) {
                    lengthText = textButton(
                        fontSize = 72,
                        fontWeight = FontWeight.LIGHT,
                        color = Colors.white,
                        onClick = {
                            NewPracticePage.showSelector(SequenceSettingType.LENGTH)
                        },
                    ) {
                        centerHorizontal()
                    }
                } else {
                    lengthText = label(
                        fontSize = 72,
                        fontWeight = FontWeight.LIGHT,
                        color = Colors.white,
                    ) {
                        centerHorizontal()
                    }
                }

                titleLabel = label(
                    fontSize = 18,
                    fontWeight = FontWeight.MEDIUM,
                    color = Colors.white,
                ) {
                    centerHorizontal()
                    placeBelow(lengthText)
                }
            }
        }
    }

    /**
     * Creates and prepares the slider, attaches it to this layout's view, then runs the caller's
     * block on a LayoutView wrapping it, so centerInParent and size in the block act on the
     * slider.
     */
    private fun <T : ViewGroup> LayoutView<*, out T>.addCircleSlider(
        initialize: LayoutView<out T, CircleSliderView>.() -> Unit,
    ): CircleSliderView {
        val slider = CircleSliderView()
        LayoutView.initView(slider)
        this.view.addView(slider)
        LayoutView<T, CircleSliderView>(slider).initialize()
        return slider
    }

    /**
     * Updates only the text, not the ring, so angle changes also need updateSlider; haptic
     * requests a keyboard-tap vibration on this view.
     */
    fun updateLengthText(haptic: Boolean) {
        lengthText.text = NewPracticePage.getTimeText()
        if (haptic) {
            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
    }

    fun refreshLabels() {
        lengthText.text = NewPracticePage.getTimeText()
        titleLabel.text = Strings.minutesLabel.lowercase(Locale.getDefault())

        updateSlider()
    }

    fun updateSlider() {
        circleSlider.updateSweep()
    }

    @AndroidViewDsl
    @SuppressLint("ViewConstructor")
    inner class CircleSliderView : View(activity) {
        /**
         * Null until onSizeChanged; onDraw uses it with !!, so sizing must come before drawing.
         */
        private var bounds: RectF? = null
        private val rotationMatrix = Matrix()

        private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Colors.azureAlpha(1.0).argb
            style = Paint.Style.FILL
        }

        private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Colors.azureAlpha(0.25).argb
            style = Paint.Style.STROKE
            strokeWidth = 8f
        }

        /**
         * Has no shader until updateSweep runs, so before then it paints in the Paint default
         * colour, black.
         */
        private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 8f
        }

        private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Colors.azureAlpha(1.0).argb
            style = Paint.Style.STROKE
            strokeWidth = 8f
        }

        /**
         * A SweepGradient starts its colour cycle at the positive x axis; rotating it about the
         * centre by target minus default, the knob's own angle, puts the colour seam under the
         * knob, so the arc's colour approaches startColor where it meets the knob.
         */
        fun updateSweep() {
            val sweepAngle = (NewPracticePage.targetAngle - NewPracticePage.defaultAngle).normalizedDegrees()

            rotationMatrix.setRotate(sweepAngle.toFloat(), sliderSizePx, sliderSizePx)

            progressPaint.shader = SweepGradient(
                sliderSizePx,
                sliderSizePx,
                NewPracticePage.endColor.argb,
                NewPracticePage.startColor.argb,
            ).apply {
                setLocalMatrix(rotationMatrix)
            }
            invalidate()
        }

        public override fun onDraw(canvas: Canvas) {
            // Measured clockwise from the positive x axis, since screen y grows downward;
            // onTouchEvent adds defaultAngle back, so setting targetAngle to the touch angle puts
            // the knob under the finger.
            val targetAngleRadians = (NewPracticePage.targetAngle - NewPracticePage.defaultAngle).toRadians().toFloat()
            if (NewPracticePage.hasMultipleLengths()) {
                // Both arcs start at 270°, the top. For a normalized target of 90, progress sweeps
                // 90° clockwise to the right side and this track sweeps −270° counterclockwise
                // over the rest; a raw target of 360° or more gives the track a zero sweep and
                // fills the progress ring.
                canvas.drawArc(
                    bounds!!,
                    270f,
                    (if (NewPracticePage.targetAngle.degrees >= 360) 0.0 else NewPracticePage.targetAngle.normalizedDegrees() - 360).toFloat(),
                    false,
                    trackPaint,
                )

                canvas.drawArc(
                    bounds!!,
                    270f,
                    (if (NewPracticePage.targetAngle.degrees >= 360) 360.0 else NewPracticePage.targetAngle.normalizedDegrees()).toFloat(),
                    false,
                    progressPaint,
                )

                // Lies on the circle of radius r = sliderSizePx − sliderPadding around
                // (sliderSizePx, sliderSizePx): at angle 0 the knob is at x = sliderPadding + 2r,
                // y = sliderSizePx, its rightmost point.
                canvas.drawCircle(
                    sliderPadding + (sliderSizePx - sliderPadding) * (1 + cos(targetAngleRadians)),
                    sliderPadding + (sliderSizePx - sliderPadding) * (1 + sin(targetAngleRadians)),
                    32f,
                    fillPaint,
                )
            } else {
                canvas.drawArc(
                    bounds!!,
                    270f,
                    360f,
                    false,
                    backgroundPaint,
                )
            }
        }

        override fun onSizeChanged(
            w: Int,
            h: Int,
            oldw: Int,
            oldh: Int,
        ) {
            super.onSizeChanged(w, h, oldw, oldh)
            bounds = RectF(sliderPadding, sliderPadding, w - sliderPadding, h - sliderPadding)
        }

        override fun onTouchEvent(event: MotionEvent?): Boolean {
            // Still returns true, consuming the gesture, so a single-length ring ignores touches.
            if (!NewPracticePage.hasMultipleLengths()) {
                return true
            }
            if (event != null) {
                // The finger's angle from the centre, from −π to π, shifted by defaultAngle into
                // targetAngle's frame.
                val angle = Angle.radians(
                    atan2((event.y - sliderSizePx).toDouble(), (event.x - sliderSizePx).toDouble()).toFloat().toDouble(),
                ) + NewPracticePage.defaultAngle

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Stops a scrolling parent from intercepting the drag until up or cancel.
                        parent.requestDisallowInterceptTouchEvent(true)
                        NewPracticePage.onDragMove(angle.normalized())
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        parent.requestDisallowInterceptTouchEvent(true)
                        NewPracticePage.onDrag(angle.normalized())
                        return true
                    }
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        parent.requestDisallowInterceptTouchEvent(false)
                        NewPracticePage.onDragRelease(angle.normalized())
                        return true
                    }
                }
            }

            return true
        }
    }
}
