/*
 * Wraps a three-argument function as a TextView.OnEditorActionListener.
 */
package com.evradex

import android.view.KeyEvent
import android.widget.TextView

class LoginViewEditorActionListener2(
    private val function: (TextView?, Int, KeyEvent?) -> Boolean
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The function's Boolean is the listener's result; true tells the view the action was
        // handled.
        return function.invoke(view, actionId, event)
    }
}
