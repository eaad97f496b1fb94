/*
 * A stateless (Label) -> Unit function object that sets the label's text to
 * Strings.amazonButtonText.
 */
package com.evradex

import com.evradex.widget.Label

internal object SongViewControllerCreateButtonsClosure3x1x1 : (Label) -> Unit {
    override fun invoke(label: Label) = label.applyText()
    private fun Label.applyText() {
        setText(Strings.amazonButtonText)
    }
}
