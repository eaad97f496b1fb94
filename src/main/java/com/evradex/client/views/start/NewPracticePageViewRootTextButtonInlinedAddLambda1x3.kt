/*
 * Fills a TextButton with whatever text and alignment were set on this instance before it is
 * invoked. Both start null, and a null field is skipped, so the button keeps that property.
 */
package com.evradex.client.views.start

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.applyTextAlign
import kotlin.jvm.internal.Lambda

class NewPracticePageViewRootTextButtonInlinedAddLambda1x3 protected constructor() :
    Lambda<Unit>(0), (TextButton) -> Unit {

    internal var text: String? = null
    internal var textAlign: TextAlign? = null

    override fun invoke(button: TextButton) {
        // Reading the mutable field into a local lets the null check smart-cast it.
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
