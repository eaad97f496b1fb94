/*
 * Sets up a RowButton for the Play Store link in three steps: its label gets the Play Store text
 * closure, its icon gets the Google Play icon closure, and it gets a click listener that reports
 * to the controller.
 */
package com.evradex

import com.evradex.api.LinkType
import com.evradex.layout.setupIcon
import com.evradex.layout.setupLabel
import com.evradex.widget.RowButton
import org.jetbrains.anko.Ia

internal class SongViewControllerCreateButtonsInlinedLetLambda4(
    private val text: String,
    private val controller: SongViewController,
    private val layout: Ia
) : (RowButton) -> Unit {
    override fun invoke(button: RowButton) {
        button.setupLabel(SongViewControllerCreateButtonsClosure4x1x1)
        button.setupIcon(
            icon = SongViewControllerCreateButtonsClosure4x1x2
        )
        // The listener ignores the clicked view, and text is fixed when this object is built, so
        // every click passes the same string to linkClicked with LinkType.PLAY_STORE.
        button.setOnClickListener(SongViewControllerCreateButtonsInlinedSamIAndroidViewViewOnClickListenerClosure4x1x0 {
            controller.linkClicked(text, LinkType.PLAY_STORE)
        })
    }
}
