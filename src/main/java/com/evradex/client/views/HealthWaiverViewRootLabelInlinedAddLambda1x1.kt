/*
 * A function object that configures a Label. It sets the text and alignment only when each one is
 * non-null, and unless multiline is true it limits the label to a single line ending in an
 * ellipsis. A fresh instance with no fields set only applies that single-line limit.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.applyTextAlign
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.singleLine

class HealthWaiverViewRootLabelInlinedAddLambda1x1 protected constructor() : Lambda<Unit>(0), (Label) -> Unit {
    var text: String? = null
    var align: TextAlign? = null
    var multiline: Boolean = false

    override fun invoke(label: Label) {
        // Fields are copied into locals so that each null check and the use that follows see the
        // same value.
        val text = this.text
        if (text != null) {
            label.text = text
        }
        val align = this.align
        if (align != null) {
            label.applyTextAlign(align)
        }
        // multiline defaults to false, so truncation to one line is what happens unless a caller
        // opts out.
        if (!multiline) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
