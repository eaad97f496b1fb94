/*
 * Copies text and alignment given at construction onto the TextButton it is invoked with. Either
 * value may be null, and a null one leaves that property of the button untouched. Because the
 * values are fixed, invoking it again on any button applies the same values.
 */
package com.evradex.client.views.start

import com.evradex.client.controllers.start.NewPracticePage
import com.evradex.client.resources.Color
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.applyTextAlign
import kotlin.jvm.internal.Lambda

class NewPracticePageViewRootSpecialInlinedRoundedTextButtonClosure1x2(
    internal val text: String?,
    internal val textAlign: TextAlign?,
    height: Int,
    color: Color,
    page: NewPracticePage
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
