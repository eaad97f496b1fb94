/*
 * Holds optional label settings and applies them to a Label when this object is invoked as a
 * function. The fields are read at call time, so they must be assigned before invoke.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class SelectorViewRootLabelInlinedAddLambda1x1() : (Label) -> Unit {

    var text: String? = null

    var align: TextAlign? = null

    var singleLine = false

    fun configureLabel(widget: Label) {
        // When text or align is null, its setter is skipped and the label keeps its current value
        // for that property.
        text?.let { widget.setText(it) }
        align?.let { widget.setTextAlign(it) }
        if (!singleLine) {
            widget.setMaxLines(1)
            widget.singleLine = true
            widget.setEllipsize(TextUtils.TruncateAt.END)
        }
    }

    override operator fun invoke(p1: Label) = configureLabel(p1)
}
