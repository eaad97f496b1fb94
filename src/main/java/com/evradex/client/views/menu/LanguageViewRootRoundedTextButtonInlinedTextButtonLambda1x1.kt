/*
 * A function object that paints a TextButton with a rounded rectangle in the given color, using
 * half of largePadding as the radius, and centers its content.
 */
package com.evradex.client.views.menu

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.largePadding
import com.evradex.client.widget.roundedRectDrawable
import org.jetbrains.anko.backgroundDrawable

class LanguageViewRootRoundedTextButtonInlinedTextButtonLambda1x1 protected constructor() : (TextButton) -> Unit {
    /**
     * Must be assigned before invoke; otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var color: Color

    override fun invoke(button: TextButton) {
        button.backgroundDrawable = roundedRectDrawable(largePadding() / 2, color)
        button.gravity = Gravity.CENTER
    }
}
