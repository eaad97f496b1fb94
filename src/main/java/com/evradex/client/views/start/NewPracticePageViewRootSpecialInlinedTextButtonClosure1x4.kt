/*
 * Sets the label and alignment passed in at construction on the TextButton it receives. A null
 * argument skips that step, so the button keeps its existing text or alignment.
 */
package com.evradex.client.views.start

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.applyTextAlign
import kotlin.jvm.internal.Lambda

class NewPracticePageViewRootSpecialInlinedTextButtonClosure1x4(
    internal val text: String?,
    internal val textAlign: TextAlign?
) : Lambda<Unit>(1), (TextButton) -> Unit {

    override fun invoke(button: TextButton) {
        // The local copy keeps the null check and the assignment working on one value.
        val value = text
        if (value != null) {
            button.text = value
        }
        val align = textAlign
        if (align != null) {
            button.applyTextAlign(align)
        }
    }
}
