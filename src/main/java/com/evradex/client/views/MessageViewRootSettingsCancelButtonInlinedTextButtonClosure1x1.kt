/*
 * Applies optional text and alignment to a TextButton; each is skipped when null, so an unset
 * field leaves the button's current value.
 */
package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.textAlign

class MessageViewRootSettingsCancelButtonInlinedTextButtonClosure1x1 : (TextButton) -> Unit {
    var text: String? = null
    var align: TextAlign? = null

    override fun invoke(button: TextButton) {
        text?.let { button.setText(it) }
        align?.let {
            button.textAlign = it
        }
    }
}
