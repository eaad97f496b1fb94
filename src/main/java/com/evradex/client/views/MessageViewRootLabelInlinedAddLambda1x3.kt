/*
 * Stores optional label settings in mutable fields that a caller assigns beforehand, and copies
 * them onto a Label whenever it is invoked.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class MessageViewRootLabelInlinedAddLambda1x3 : (Label) -> Unit {

    internal var text: String? = null

    internal var align: TextAlign? = null

    internal var singleLine = false

    override fun invoke(p1: Label) {
        configureLabel(p1)
    }

    fun configureLabel(label: Label) {
        // Either property left null keeps the label's current text or alignment.
        text?.let { label.text = it }
        align?.let { label.setTextAlign(it) }
        // Only the false value, also the default, triggers one-line mode with an end ellipsis;
        // true leaves max lines and wrapping untouched.
        if (!singleLine) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
