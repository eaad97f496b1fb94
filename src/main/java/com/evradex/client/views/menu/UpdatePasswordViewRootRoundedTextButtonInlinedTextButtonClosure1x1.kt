/*
 * Copies its text and alignment fields onto a button when invoked, skipping each one that is null
 * so the button keeps its current value; a fresh instance with both fields null changes nothing.
 */
package com.evradex.client.views.menu

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.applyTextAlign
import kotlin.jvm.internal.Lambda

class UpdatePasswordViewRootRoundedTextButtonInlinedTextButtonClosure1x1 protected constructor() : Lambda<Unit>(0), (TextButton) -> Unit {
    internal var text: String? = null
    internal var align: TextAlign? = null

    override fun invoke(button: TextButton) {
        val text = this.text
        if (text != null) {
            button.text = text
        }
        val align = this.align
        if (align != null) {
            button.applyTextAlign(align)
        }
    }
}
