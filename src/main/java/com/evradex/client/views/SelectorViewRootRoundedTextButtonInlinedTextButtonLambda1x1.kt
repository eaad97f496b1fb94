/*
 * Gives a TextButton a rounded background in the configured color and centers its content.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedBackground
import org.jetbrains.anko.backgroundDrawable

class SelectorViewRootRoundedTextButtonInlinedTextButtonLambda1x1 : (TextButton) -> Unit {

    /**
     * Must be assigned before invoke, because applyRoundedStyle reads it with !! and a null value
     * throws NullPointerException.
     */
    var color: Color? = null

    fun applyRoundedStyle(widget: TextButton) {
        // The corner argument uses integer division, so a paddingLarge of 15 yields 7.
        widget.backgroundDrawable = roundedBackground(paddingLarge / 2, color!!)
        widget.gravity = Gravity.CENTER
    }

    override operator fun invoke(p1: TextButton) = applyRoundedStyle(p1)

}
