/*
 * Button setup that applies an optional text and an optional alignment to the TextButton given to
 * invoke. A null value leaves that property of the button unchanged.
 */
package com.evradex.client.views

import com.evradex.client.controllers.LoginViewController
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class LoginViewRootSpecialInlinedTextButtonClosure1x2(private val text: String?, private val align: TextAlign?, controller: LoginViewController, private val button: TextButton) : (TextButton) -> Unit {
    override fun invoke(button: TextButton) {
        text?.let { button.text = it }
        align?.let { button.setTextAlign(it) }
    }
}
