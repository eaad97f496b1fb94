/*
 * A reusable Label setup: its fields are set first, then invoking it applies them to a label.
 */
package com.evradex.client.widget

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import org.jetbrains.anko.singleLine

// Applies optional text and alignment to a label; unless multiline, limits it to one ellipsized line
class PoseImageTimelineViewPopulatedCellViewLabelInlinedAddLambda1x1 protected constructor() : (Label) -> Unit {
    internal var text: String? = null
    internal var textAlign: TextAlign? = null
    internal var multiline: Boolean = false

    /**
     * Null text or alignment leaves the label's value unchanged. When multiline is true the
     * label's line settings are not touched, so they are not cleared.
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
