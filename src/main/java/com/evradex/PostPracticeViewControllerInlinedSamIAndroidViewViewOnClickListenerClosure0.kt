/*
 * Wraps a (View?) -> Unit function as a View.OnClickListener, forwarding each click's view.
 */
package com.evradex

import android.view.View

class PostPracticeViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0(private val function: (View?) -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        function(view)
    }
}
