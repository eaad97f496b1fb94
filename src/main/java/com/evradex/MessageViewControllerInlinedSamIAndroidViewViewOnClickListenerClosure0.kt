/*
 * Adapts a Kotlin function to View.OnClickListener, passing each clicked view straight to it.
 */
package com.evradex

import android.view.View

/**
 * View click listener
 */
class MessageViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0(private val function: (View) -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}
