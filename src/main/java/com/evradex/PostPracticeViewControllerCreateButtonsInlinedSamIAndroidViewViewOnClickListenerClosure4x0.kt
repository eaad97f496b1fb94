/*
 * Adapts a Kotlin (View?) -> Unit function to View.OnClickListener, passing each clicked view
 * through unchanged.
 */
package com.evradex

import android.view.View

class PostPracticeViewControllerCreateButtonsInlinedSamIAndroidViewViewOnClickListenerClosure4x0(private val function: (View?) -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        function(view)
    }
}
