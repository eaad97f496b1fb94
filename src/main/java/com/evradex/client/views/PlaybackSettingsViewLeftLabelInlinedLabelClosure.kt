/*
 * Applies the text and alignment fixed at construction to a Label, skipping any value that is
 * null.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class PlaybackSettingsViewLeftLabelInlinedLabelClosure (
        private val text: String?,
        private val align: TextAlign?,
        private val multiline: Boolean
) : (Label) -> Unit {
    override fun invoke(label: Label) {
        text?.let { label.text = it }
        align?.let { label.setTextAlign(it) }
        // Unless multiline is true, the label is held to one line and overflow is cut at the end
        // with an ellipsis, so one instance gives the same result on every label it is applied to.
        if (!multiline) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
