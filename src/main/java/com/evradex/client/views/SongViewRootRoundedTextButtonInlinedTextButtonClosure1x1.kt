/*
 * Applies to a TextButton whichever of text and align is non-null; when both are null, invoking it
 * leaves the button unchanged.
 */
package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class SongViewRootRoundedTextButtonInlinedTextButtonClosure1x1 protected constructor() : (TextButton) -> Unit {
    var text: String? = null
    var align: TextAlign? = null

    override fun invoke(button: TextButton) {
        text?.let { button.setText(it) }
        align?.let { button.setTextAlign(it) }
    }
}
