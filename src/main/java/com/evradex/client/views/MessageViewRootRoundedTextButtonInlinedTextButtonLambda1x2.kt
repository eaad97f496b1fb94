/*
 * Sets a rounded-rectangle background in color, radius argument paddingLarge / 2, on a TextButton
 * and centers its content.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedRect
import org.jetbrains.anko.backgroundDrawable

class MessageViewRootRoundedTextButtonInlinedTextButtonLambda1x2 : (TextButton) -> Unit {
    /**
     * Must be assigned before invoke; reading an unset lateinit property throws.
     */
    lateinit var color: Color

    override fun invoke(button: TextButton) {
        button.backgroundDrawable = roundedRect(paddingLarge / 2, color)
        button.gravity = Gravity.CENTER
    }
}
