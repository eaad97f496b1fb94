/*
 * Gives a TextButton a rounded background in color, with corner value paddingLarge / 2, and
 * centers its content. color must be assigned before invoke, or the lateinit read throws.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedRectDrawable
import org.jetbrains.anko.backgroundDrawable

class SongViewRootRoundedTextButtonInlinedTextButtonLambda1x1 protected constructor() : (TextButton) -> Unit {
    lateinit var color: Color

    override fun invoke(button: TextButton) {
        button.backgroundDrawable = roundedRectDrawable(paddingLarge / 2, color)
        button.gravity = Gravity.CENTER
    }
}
