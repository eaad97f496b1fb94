/*
 * Applies optional text and alignment to a Label and, unless multiline is set, limits it to one
 * line that ends in an ellipsis.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

internal class PurchaseViewRootLabelInlinedAddLambda1x2 : (Label) -> Unit {
    var text: String? = null
    var align: TextAlign? = null
    var multiline = false
    override fun invoke(label: Label) {
        // A null field leaves the label's current value in place instead of clearing it.
        text?.let { label.text = it }
        align?.let { label.setTextAlign(it) }
        if (multiline) Unit
        else label.apply {
            maxLines = 1
            this.singleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
