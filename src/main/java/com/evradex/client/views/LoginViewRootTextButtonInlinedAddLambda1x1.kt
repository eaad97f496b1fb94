/*
 * Applies optional text and alignment to a TextButton when invoked. A field left null keeps the
 * button's current value, and nothing else is changed.
 */
package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.textAlign

class LoginViewRootTextButtonInlinedAddLambda1x1 : (TextButton) -> Unit {
    var text: String? = null
    var align: TextAlign? = null

    fun configureTextButton(button: TextButton) {
        text?.let { button.setText(it) }
        align?.let { button.textAlign = it }
    }

    override fun invoke(button: TextButton) {
        configureTextButton(button)
    }
}
