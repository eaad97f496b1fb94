/*
 * Applies label settings held in its fields: a null text or align leaves the label as it is, and
 * unless multiLine is true the label shows one line ending in an ellipsis. The label builder fills
 * the fields before passing it to configure.
 */
package com.evradex.client.layout

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class BuilderLabelInlinedAddLambda1 internal constructor() : (Label) -> Unit {
    internal var text: String? = null
    internal var align: TextAlign? = null
    internal var multiLine: Boolean = false

    override fun invoke(label: Label) {
        val text = this.text
        if (text != null) {
            label.text = text
        }
        val align = this.align
        if (align != null) {
            label.setTextAlign(align)
        }
        if (!multiLine) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
