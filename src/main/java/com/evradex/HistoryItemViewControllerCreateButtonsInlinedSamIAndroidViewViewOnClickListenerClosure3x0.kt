/*
 * Adapts a function taking a nullable view into a click listener, forwarding each click to it.
 */
package com.evradex

import android.view.View

class HistoryItemViewControllerCreateButtonsInlinedSamIAndroidViewViewOnClickListenerClosure3x0(private val function: (View?) -> Unit) : View.OnClickListener {
  override fun onClick(view: View?) {
    function(view)
  }
}
