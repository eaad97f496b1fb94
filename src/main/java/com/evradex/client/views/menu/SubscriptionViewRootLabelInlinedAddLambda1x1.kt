/*
 * Applies settings to a Label as a function object. Text and alignment are copied only when they
 * were set. Unless multiple lines are allowed, the label is limited to one line that ends in an
 * ellipsis. The fields are set before invoke; with the defaults, the label keeps its own text and
 * alignment but becomes single-line.
 */
package com.evradex.client.views.menu

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class SubscriptionViewRootLabelInlinedAddLambda1x1 protected constructor() : (Label) -> Unit {
    var text: String? = null
    var textAlign: TextAlign? = null
    var allowMultipleLines: Boolean = false

    override fun invoke(label: Label) {
        val text = this.text
        if (text != null) {
            label.text = text
        }
        val textAlign = this.textAlign
        if (textAlign != null) {
            label.setTextAlign(textAlign)
        }
        // Single-line labels are truncated with an ellipsis
        if (!allowMultipleLines) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
