/*
 * Styles a TextButton with a rounded background in the color given at construction and centers its
 * content.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedBackground
import org.jetbrains.anko.backgroundDrawable

class SelectorViewRootSpecialInlinedRoundedTextButtonClosure1x3(
        fontSize: Int,
        private val color: Color
) : (TextButton) -> Unit {

    fun applyRoundedStyle(widget: TextButton) {
        // The color comes from a non-null constructor parameter, so no null check is needed. The
        // corner size is paddingLarge / 2, for example 10 becomes 5.
        widget.backgroundDrawable = roundedBackground(paddingLarge / 2, color)
        widget.gravity = Gravity.CENTER
    }

    override operator fun invoke(p1: TextButton) = applyRoundedStyle(p1)

}
