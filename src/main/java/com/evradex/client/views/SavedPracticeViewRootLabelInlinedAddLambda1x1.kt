/*
 * Applies an optional text and alignment to a `Label`. Unless `multiline` is set, it limits the
 * label to a single line ending in an ellipsis.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.singleLine

class SavedPracticeViewRootLabelInlinedAddLambda1x1 protected constructor() : Lambda<Unit>(0), (Label) -> Unit {
    internal var text: String? = null
    internal var textAlign: TextAlign? = null
    internal var multiline: Boolean = false

    /**
     * A null text or alignment leaves the label's current value untouched. Because `multiline`
     * defaults to false, the label is single-line unless a caller turns that on.
     */
    override fun invoke(label: Label) {
        val text = this.text
        if (text != null) {
            label.text = text
        }
        val textAlign = this.textAlign
        if (textAlign != null) {
            label.setTextAlign(textAlign)
        }
        if (!multiline) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
