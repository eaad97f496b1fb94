/*
 * No-argument callback, usable as a createFatButton onClick, that calls the controller's
 * loginWithFacebook.
 */
package com.evradex.client.views

internal class LoginViewRootSpecialInlinedRelativeLayoutLambda1x1(private val rootClosure: LoginViewRootClosure) : () -> Unit {
    override fun invoke() {
        rootClosure.controller.loginWithFacebook()
    }
}
