/*
 * A function object that calls resetAfterError on its assigned controller; controller must be set
 * before invoke.
 */
package com.evradex.client.controllers

internal class LoginViewControllerOnAppleSignInErrorClosure protected constructor() : () -> Unit {
    lateinit var controller: LoginViewController

    override fun invoke() {
        controller.resetAfterError()
    }
}
