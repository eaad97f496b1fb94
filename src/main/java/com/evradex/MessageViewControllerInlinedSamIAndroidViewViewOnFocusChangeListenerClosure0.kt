/*
 * Adapts a Kotlin function to View.OnFocusChangeListener, forwarding the view and its new focus
 * state on every change.
 */
package com.evradex

import android.view.View

/**
 * View focus change listener
 */
class MessageViewControllerInlinedSamIAndroidViewViewOnFocusChangeListenerClosure0(private val function: (View, Boolean) -> Unit) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        function(view, hasFocus)
    }
}
