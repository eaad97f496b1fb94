/*
 * Function object that configures a TextButton by setting its text and alignment only when each is
 * non-null, so a null field leaves the button's current value in place.
 */
package com.evradex.client.views.playback

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class PlaybackViewRootTextButtonInlinedAddLambda1x2 protected constructor() : (TextButton) -> Unit {
    var text: String? = null
    var align: TextAlign? = null

    @Suppress("NAME_SHADOWING")
    fun configure(it: TextButton) {
        text?.also { text ->
            it.setText(text)
        }
        align?.also { align ->
            it.setTextAlign(align)
        }
    }

    override fun invoke(p1: TextButton) {
        configure(p1)
    }
}
