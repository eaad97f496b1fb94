/*
 * Applies text and align to a TextButton, setting only the values that are not null.
 */
package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class PlaybackSettingsViewTextButtonInlinedAddLambda1 internal constructor() : (TextButton) -> Unit {
    /**
     * Both start null, so an instance invoked before assignment leaves the button unchanged.
     */
    internal var text: String? = null
    internal var align: TextAlign? = null

    override fun invoke(button: TextButton) {
        text?.let { button.text = it }
        align?.let { button.setTextAlign(it) }
    }
}
