/*
 * Turns every click, whatever view is passed, into callbacks.onIconClick().
 */
package com.evradex

import android.view.View

internal class LoginViewSpecialInlinedIconLambda1(
    private val callbacks: LoginCallbacks
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        callbacks.onIconClick()
    }
}
