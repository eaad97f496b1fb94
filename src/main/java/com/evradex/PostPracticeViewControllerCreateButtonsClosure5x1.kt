/*
 * Singleton function object that sets a Label's text to whatever Strings.favoriteLabel() returns.
 */
package com.evradex

import com.evradex.widget.Label

internal object PostPracticeViewControllerCreateButtonsClosure5x1 : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.setLabelText()
    }

    fun Label.setLabelText() {
        text = Strings.favoriteLabel()
    }
}
