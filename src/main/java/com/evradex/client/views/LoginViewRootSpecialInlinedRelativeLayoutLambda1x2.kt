/*
 * No-argument callback, usable as a createFatButton onClick, that calls the controller's
 * loginWithGoogle.
 */
package com.evradex.client.views

internal class LoginViewRootSpecialInlinedRelativeLayoutLambda1x2(private val rootClosure: LoginViewRootClosure) : () -> Unit {
    override fun invoke() {
        rootClosure.controller.loginWithGoogle()
    }
}
