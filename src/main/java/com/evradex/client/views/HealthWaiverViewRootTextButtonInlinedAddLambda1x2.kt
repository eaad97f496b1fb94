/*
 * Configures a TextButton when invoked by setting its text and alignment. Each is applied only if
 * it is non-null, so an instance with neither field set changes nothing.
 */
package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.applyTextAlign
import kotlin.jvm.internal.Lambda

class HealthWaiverViewRootTextButtonInlinedAddLambda1x2 protected constructor() : Lambda<Unit>(0), (TextButton) -> Unit {
    var text: String? = null
    var align: TextAlign? = null

    override fun invoke(button: TextButton) {
        // The fields are read once into locals, so each null check and the assignment after it
        // agree.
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
