/*
 * Singleton function object that sets a Label's text to whatever Strings.contactLabel() returns.
 */
package com.evradex

import com.evradex.widget.Label

internal object PostPracticeViewControllerCreateButtonsClosure2x1 : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.setLabelText()
    }

    fun Label.setLabelText() {
        text = Strings.contactLabel()
    }
}
