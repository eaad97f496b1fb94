/*
 * A label styler configured entirely through its constructor, which InfoBox applies to its title
 * with singleLine false. Non-null text and alignment are copied onto the label, while passing
 * singleLine true skips the one-line ellipsized setup.
 */
package com.evradex.client.views.start

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.textAlign
import org.jetbrains.anko.singleLine

class InfoBoxLabelStyle1(
    internal val text: String?,
    internal val align: TextAlign?,
    internal val singleLine: Boolean
) : (Label) -> Unit {
    override fun invoke(it: Label) {
        text?.let { text ->
            it.text = text
        }
        align?.let { align ->
            it.textAlign = align
        }
        // false keeps the label to one ellipsized line
        if (!singleLine) {
            it.maxLines = 1
            it.singleLine = true
            it.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
