/*
 * Configures a Label when invoked. Text and alignment are set only if non-null. Unless multiLine
 * is true, the label is limited to one line and truncated with a trailing ellipsis.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.textAlign
import org.jetbrains.anko.singleLine

class LoginViewRootLabelInlinedAddLambda1x2 : (Label) -> Unit {
    var text: String? = null
    var align: TextAlign? = null
    var multiLine: Boolean = false

    fun configureLabel(label: Label) {
        text?.let { label.setText(it) }
        align?.let { label.textAlign = it }
        if (!multiLine) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }

    override fun invoke(label: Label) {
        configureLabel(label)
    }
}
