/*
 * Wraps the framework Animation around a callback that receives each frame's progress through
 * onTransform. The listener set here runs startAction when the animation starts and endAction when
 * it ends, and does nothing on a repeat.
 */
package com.evradex.client.widget

import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.Transformation
import com.evradex.Duration

class BaseAnimation(
    duration: Duration,
    private val onTransform: (interpolatedTime: Float) -> Unit,
    private val startAction: () -> Unit = {},
    private val endAction: () -> Unit = {}
) : Animation() {

    init {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                endAction()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit

            override fun onAnimationStart(animation: Animation?) {
                startAction()
            }
        })
        // Identity interpolator, so onTransform gets the plain elapsed fraction, for example 0.5
        // halfway through.
        interpolator = Interpolator { it }
        this.duration = duration.toMillis().toLong()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        onTransform(interpolatedTime)
    }
}
