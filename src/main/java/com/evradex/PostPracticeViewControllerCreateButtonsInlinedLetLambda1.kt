/*
 * Applied to a RowButton, sets up a label with the captured text, an icon configured by
 * PostPracticeViewControllerCreateButtonsClosure1x1x2, and a click listener calling
 * controller.facebookClicked().
 */
package com.evradex

import com.evradex.layout.icon
import com.evradex.layout.label
import com.evradex.widget.RowButton
import org.jetbrains.anko.Ia

internal class PostPracticeViewControllerCreateButtonsInlinedLetLambda1(
    private val text: String,
    private val controller: PostPracticeViewController,
    private val ankoContext: Ia
) : (RowButton) -> Unit {
    override fun invoke(rowButton: RowButton) {
        rowButton.configureRowButton()
    }

    fun RowButton.configureRowButton() {
        // The qualified this reads the captured field, because a bare text inside this block could
        // bind to the label's own text property.
        label { setText(this@PostPracticeViewControllerCreateButtonsInlinedLetLambda1.text) }
        icon(init = PostPracticeViewControllerCreateButtonsClosure1x1x2)

        setOnClickListener { controller.facebookClicked() }
    }
}
