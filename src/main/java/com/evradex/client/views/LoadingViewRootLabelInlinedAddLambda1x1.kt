/*
 * Applies text, alignment and single-line truncation to a Label when invoked, the same steps
 * LoadingView runs inline for its message label.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class LoadingViewRootLabelInlinedAddLambda1x1 protected constructor() : (Label) -> Unit {
    internal var text: String? = null
    internal var textAlign: TextAlign? = null
    internal var multiline: Boolean = false

    /**
     * Null text or alignment leaves the label's current value, and the label is cut to one line
     * with an ellipsis only when multiline is false.
     */
    override fun invoke(label: Label) {
        text?.also { label.text = it }
        textAlign?.also { label.setTextAlign(it) }
        if (!multiline) {
            with(label) {
                maxLines = 1
                this.singleLine = true
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }
}
