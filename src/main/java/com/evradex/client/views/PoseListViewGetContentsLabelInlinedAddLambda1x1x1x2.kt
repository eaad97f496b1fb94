/*
 * Acts as a callable Label styler: invoking it sets the text and alignment only when those fields
 * are non-null, otherwise leaving the label's current values. While singleLine is false, it also
 * limits the label to one line, truncated at the end.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class PoseListViewGetContentsLabelInlinedAddLambda1x1x1x2 protected constructor() : (Label) -> Unit {
    var text: String? = null
    var align: TextAlign? = null

    // When false, the label is limited to one ellipsized line.
    var singleLine = false

    fun styleLabel(label: Label) {
        text?.let { label.text = it }
        align?.let { label.setTextAlign(it) }
        if (!singleLine) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Lets an instance be passed wherever a (Label) -> Unit is expected.
     */
    override fun invoke(label: Label) = styleLabel(label)
}
