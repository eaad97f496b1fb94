/*
 * Shows a blurred, darkened copy of either a given bitmap or a captured view, and is clickable so
 * that taps stop here. Setting either property posts the blur to the view's message queue instead
 * of running it at once, and setting null only stores the value.
 */
package com.evradex.client.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.evradex.client.singleton.getActivity
import com.evradex.client.widget.blurry.Blurry

class BlurView(context: Context) : ImageView(context) {
    init {
        isClickable = true
        // Black tint at alpha 70 of 255 dims whatever blurred image is shown.
        setColorFilter(Color.argb(70, 0, 0, 0))
    }

    var underBitmap: Bitmap? = null
        set(value) {
            field = value
            if (value != null) {
                post {
                    val blurry = Blurry.Companion.with(getActivity())
                    // Same radius and sampling as setUnderView, so both sources blur alike.
                    blurry.radius(16)
                    blurry.sampling(8)
                    blurry.from(value).into(this)
                }
            }
        }

    private var underView: View? = null

    fun getUnderView(): View?
            = underView

    fun setUnderView(value: View?) {
        this.underView = value

        if (value != null) {
            post {
                val blurry = Blurry.Companion.with(getActivity())
                blurry.radius(16)
                blurry.sampling(8)
                blurry.capture(value).into(this)
            }
        }

    }
}
