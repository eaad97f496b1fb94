/*
 * Adapts a (View) -> Unit function to View.OnClickListener, so each click passes the clicked view
 * on to action.
 */
package com.evradex.sequence

import android.view.View

class SequenceViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0(private val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        action(v)
    }
}
