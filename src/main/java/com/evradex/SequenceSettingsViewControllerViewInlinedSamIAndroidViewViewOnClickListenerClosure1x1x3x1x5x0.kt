/*
 * Adapts a Kotlin function to View.OnClickListener, passing the clicked view to the handler
 * unchanged.
 */
package com.evradex

import android.view.View

class SequenceSettingsViewControllerViewInlinedSamIAndroidViewViewOnClickListenerClosure1x1x3x1x5x0(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        handler(view)
    }
}
