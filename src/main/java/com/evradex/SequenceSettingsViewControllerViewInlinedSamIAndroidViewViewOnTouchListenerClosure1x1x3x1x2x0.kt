/*
 * Adapts a function to View.OnTouchListener; the handler's Boolean goes back to Android, where
 * true means the touch event was consumed.
 */
package com.evradex

import android.view.MotionEvent
import android.view.View

class SequenceSettingsViewControllerViewInlinedSamIAndroidViewViewOnTouchListenerClosure1x1x3x1x2x0(private val handler: (View, MotionEvent) -> Boolean) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return handler(view, event)
    }
}
