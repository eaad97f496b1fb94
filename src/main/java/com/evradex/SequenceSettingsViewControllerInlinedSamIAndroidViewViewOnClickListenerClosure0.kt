/*
 * Adapts a Kotlin function to View.OnClickListener, handing each clicked view to that function.
 */
package com.evradex

import android.view.View

class SequenceSettingsViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        handler(view)
    }
}
