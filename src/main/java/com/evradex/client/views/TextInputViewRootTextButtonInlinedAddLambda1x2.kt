/*
 * Applies optional text and alignment to a TextButton when invoked. Each property is applied only
 * when its field is non-null, so a null field keeps the button's current value.
 */
package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign
import kotlin.jvm.internal.Lambda

class TextInputViewRootTextButtonInlinedAddLambda1x2 protected constructor() :
    Lambda<Unit>(0), (TextButton) -> Unit {
    internal var text: String? = null
    internal var textAlign: TextAlign? = null

    override fun invoke(button: TextButton) {
        val text = this.text
        if (text != null) {
            button.text = text
        }
        val textAlign = this.textAlign
        if (textAlign != null) {
            button.setTextAlign(textAlign)
        }
    }
}
