/*
 * Gives a TextButton a rounded background in the color fixed at construction and centers its
 * content.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedDrawable
import org.jetbrains.anko.backgroundDrawable

class PlaybackSettingsViewRootSpecialInlinedRoundedTextButtonClosure1x3 (
        size: Int,
        private val color: Color
) : (TextButton) -> Unit {
    override fun invoke(button: TextButton) {
        // roundedDrawable receives half of paddingLarge along with the stored color, so every
        // button this instance is applied to looks the same.
        button.backgroundDrawable = roundedDrawable(paddingLarge / 2, color)
        button.gravity = Gravity.CENTER
    }
}
