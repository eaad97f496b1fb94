/*
 * Applies text and alignment to a TextButton, each only when non-null, so a null keeps the
 * button's existing value.
 */
package com.evradex.client.views.playback

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class PlaybackViewRootSpecialInlinedTextButtonClosure1x4(
    private val text: String?,
    private val alignment: TextAlign?,
    view: PlaybackView
) : (TextButton) -> Unit {
    override fun invoke(p1: TextButton) {
        text?.let { p1.setText(it) }
        alignment?.let { p1.setTextAlign(it) }
    }
}
