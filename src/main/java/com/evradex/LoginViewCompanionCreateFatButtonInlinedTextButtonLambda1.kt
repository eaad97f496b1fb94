/*
 * Adapts a no-argument click action to a (View?) -> Unit function that ignores the clicked view.
 */
package com.evradex

import android.view.View

internal class LoginViewCompanionCreateFatButtonInlinedTextButtonLambda1(
    private val text: String,
    private val icon: Int?,
    private val number: Int,
    private val onClick: () -> Unit
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        onClick()
    }
}
