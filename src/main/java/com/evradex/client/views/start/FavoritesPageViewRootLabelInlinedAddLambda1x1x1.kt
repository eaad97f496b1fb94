/*
 * Applies optional text and alignment to a Label and, when multiline is false, limits it to one
 * line that ends in an ellipsis. Callers set the fields before invoking it. The defaults are null,
 * null and false, so an instance left unconfigured still forces single-line display.
 */
package com.evradex.client.views.start

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.singleLine

class FavoritesPageViewRootLabelInlinedAddLambda1x1x1 protected constructor() : Lambda<Unit>(0), (Label) -> Unit {
    internal var text: String? = null
    internal var align: TextAlign? = null
    internal var multiline: Boolean = false

    override fun invoke(label: Label) {
        val text = this.text
        if (text != null) {
            label.setText(text)
        }
        val align = this.align
        if (align != null) {
            label.setTextAlign(align)
        }
        if (!multiline) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
