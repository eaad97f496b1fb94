/*
 * Styles a TextButton with a rounded background in the given color and centres its content.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedBackground
import org.jetbrains.anko.backgroundDrawable

internal class PurchaseViewRootRoundedTextButtonInlinedTextButtonLambda1x2 : (TextButton) -> Unit {
    /**
     * Must be assigned before invoke runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var color: Color
    override fun invoke(textButton: TextButton) {
        val padding = paddingLarge / 2
        textButton.backgroundDrawable = roundedBackground(padding, color)
        textButton.gravity = Gravity.CENTER
    }
}
