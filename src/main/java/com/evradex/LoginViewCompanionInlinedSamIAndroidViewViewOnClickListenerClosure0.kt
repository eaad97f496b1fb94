/*
 * Wraps a (View?) -> Unit function as a View.OnClickListener, forwarding each clicked view
 * unchanged.
 */
package com.evradex

import android.view.View

class LoginViewCompanionInlinedSamIAndroidViewViewOnClickListenerClosure0(
    private val function: (View?) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View?) {
        function.invoke(view)
    }
}
