/*
 * Gives a TextButton a rounded background in the colour passed in and centres its content when
 * invoked.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.getPaddingLarge
import com.evradex.client.widget.roundedBackground
import org.jetbrains.anko.backgroundDrawable

class MessageViewRootSpecialInlinedRoundedTextButtonClosure1x3(
    index: Int,
    private val color: Color
) : (TextButton) -> Unit {

    override fun invoke(p1: TextButton) {
        styleButton(p1)
    }

    fun styleButton(button: TextButton) {
        // The corner radius argument is half of getPaddingLarge(), tying the rounding to the large
        // padding size.
        button.backgroundDrawable = roundedBackground(getPaddingLarge() / 2, color)
        button.gravity = Gravity.CENTER
    }
}
