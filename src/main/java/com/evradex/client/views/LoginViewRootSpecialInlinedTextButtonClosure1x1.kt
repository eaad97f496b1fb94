/*
 * Click handler that calls the controller's forgotPasswordClicked on any click, whichever view was
 * clicked.
 */
package com.evradex.client.views

import android.view.View
import com.evradex.client.controllers.LoginViewController

class LoginViewRootSpecialInlinedTextButtonClosure1x1(private val controller: LoginViewController) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.forgotPasswordClicked()
    }
}
