/*
 * No-argument callback, usable as a createFatButton onClick, that calls the controller's
 * loginWithEmailPassword.
 */
package com.evradex.client.views

internal class LoginViewRootSpecialInlinedRelativeLayoutLambda1x3(private val rootClosure: LoginViewRootClosure) : () -> Unit {
    override fun invoke() {
        rootClosure.controller.loginWithEmailPassword()
    }
}
