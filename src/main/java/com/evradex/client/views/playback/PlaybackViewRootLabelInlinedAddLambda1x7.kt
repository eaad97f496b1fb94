/*
 * Function object that configures a Label: it sets the text and alignment only when each is
 * non-null and, unless multiLine is true, limits the label to one line that ends in an ellipsis.
 */
package com.evradex.client.views.playback

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class PlaybackViewRootLabelInlinedAddLambda1x7 protected constructor() : (Label) -> Unit {
    var text: String? = null
    var align: TextAlign? = null
    /**
     * Starts false, so an instance whose flag is never changed always applies the one-line limit.
     */
    var multiLine = false

    @Suppress("NAME_SHADOWING")
    fun configure(it: Label) {
        text?.also { text ->
            it.setText(text)
        }
        align?.also { align ->
            it.setTextAlign(align)
        }
        if (!multiLine) {
            it.setMaxLines(1)
            it.singleLine = true
            it.setEllipsize(TextUtils.TruncateAt.END)
        }
    }

    override fun invoke(p1: Label) {
        configure(p1)
    }
}
