/*
 * Applies optional text and alignment to a label and, unless multiline is set, limits it to one
 * line ending in an ellipsis.
 */
package com.evradex.client.widget

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import org.jetbrains.anko.singleLine

/**
 * Configures a calendar label's text, alignment and line mode.
 */
class CalendarViewRootLabelInlinedAddLambda1x1 protected constructor() : (Label) -> Unit {

    var text: String? = null
    var align: TextAlign? = null
    var multiline = false

    override fun invoke(label: Label) {
        // A null text or align leaves the label's current value unchanged.
        text?.let {
            label.text = it
        }
        align?.let {
            label.textAlign(it)
        }

        if (!multiline) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
