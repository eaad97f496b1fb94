/*
 * Styles a text button with a rounded single drawable in the constructor's color, with a radius of
 * half of paddingLarge, and centers it through gravity.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedDrawableSingle
import org.jetbrains.anko.backgroundDrawable

class HistoryItemViewRootSpecialInlinedRoundedTextButtonClosure1x6(
    size: Int,
    private val color: Color
) : (TextButton) -> Unit {
    override fun invoke(button: TextButton) {
        // Assigning the drawable replaces any background the button had.
        button.backgroundDrawable = roundedDrawableSingle(radius = paddingLarge / 2, color = color)
        button.setGravity(Gravity.CENTER)
    }
}
