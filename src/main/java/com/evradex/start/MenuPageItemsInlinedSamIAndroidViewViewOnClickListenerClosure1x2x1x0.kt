/*
 * Adapts a (View?) -> Unit function to View.OnClickListener, passing each click's view to it
 * unchanged.
 */
package com.evradex.start

import android.view.View

class MenuPageItemsInlinedSamIAndroidViewViewOnClickListenerClosure1x2x1x0(private val function: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        function(v)
    }
}
