/*
 * Label setup with the same effect as LoginViewRootSpecialInlinedLabelClosure1x1: it applies an
 * optional text and alignment, leaving null values untouched. When multiLine is false, it forces a
 * single line that ends in an ellipsis when the text is too long.
 */
package com.evradex.client.views

import android.text.TextUtils
import android.widget.ImageView
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

internal class LoginViewRootSpecialInlinedLabelClosure1x2(private val text: String?, private val align: TextAlign?, private val multiLine: Boolean, rootClosure: LoginViewRootClosure, private val imageView: ImageView) : (Label) -> Unit {
    override fun invoke(label: Label) {
        text?.let { label.text = it }
        align?.let { label.setTextAlign(it) }
        if (!multiLine) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
