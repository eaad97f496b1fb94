/*
 * Styles a text button with a rounded single background in the configured color and centers its
 * content.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedDrawableSingle
import org.jetbrains.anko.backgroundDrawable

class HistoryItemViewRootRoundedTextButtonInlinedTextButtonLambda1x1 protected constructor() : (TextButton) -> Unit {
    /**
     * Assign this before invoke, or reading it throws UninitializedPropertyAccessException.
     */
    internal lateinit var color: Color

    override fun invoke(button: TextButton) {
        button.backgroundDrawable = roundedDrawableSingle(radius = paddingLarge / 2, color = color)
        button.setGravity(Gravity.CENTER)
    }
}
