/*
 * Configures a Label on invoke: a non-null text or align is applied, null ones are skipped, and
 * multiline left false clamps the label to one line ending in an ellipsis.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class SongViewRootLabelInlinedAddLambda1x2 protected constructor() : (Label) -> Unit {
    var text: String? = null
    var align: TextAlign? = null
    var multiline: Boolean = false

    override fun invoke(label: Label) {
        text?.let { label.setText(it) }
        align?.let { label.setTextAlign(it) }
        if (!multiline) {
            label.setMaxLines(1)
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
