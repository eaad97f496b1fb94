package com.evradex.start

import android.view.View

// Adapts a click function to View.OnClickListener.
class MenuPageItemsInlinedSamIAndroidViewViewOnClickListenerClosure1x7x0(private val function: (View?) -> Unit) : View.OnClickListener {
    /**
     * Passes the view through unchanged, including null, to the wrapped function.
     */
    override fun onClick(view: View?) {
        function(view)
    }
}
