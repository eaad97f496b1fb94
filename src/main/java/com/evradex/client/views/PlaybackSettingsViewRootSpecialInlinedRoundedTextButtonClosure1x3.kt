package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedDrawable
import org.jetbrains.anko.d_2

class PlaybackSettingsViewRootSpecialInlinedRoundedTextButtonClosure1x3 (
        size: Int,
        private val color: Color
) : (TextButton) -> Unit {
    override fun invoke(button: TextButton) {
        d_2.a(button, roundedDrawable(paddingLarge / 2, color))
        button.gravity = Gravity.CENTER
    }
}
