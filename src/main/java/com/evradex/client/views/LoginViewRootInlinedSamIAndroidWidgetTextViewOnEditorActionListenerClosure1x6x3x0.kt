/*
 * Wraps a Kotlin function as a TextView.OnEditorActionListener that forwards every argument and
 * returns whatever the function returns.
 */
package com.evradex.client.views

import android.view.KeyEvent
import android.widget.TextView

class LoginViewRootInlinedSamIAndroidWidgetTextViewOnEditorActionListenerClosure1x6x3x0(
        private val handler: (TextView?, Int, KeyEvent?) -> Boolean
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return handler(v, actionId, event)
    }
}
