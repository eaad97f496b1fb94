/*
 * Forwards an invocation to the controller's openShareLink, whatever view is passed.
 */
package com.evradex.client.views

import android.view.View
import com.evradex.client.controllers.HistoryItemViewController

class HistoryItemViewRootSpecialInlinedRoundedTextButtonClosure1x4(
    private val controller: HistoryItemViewController
) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.openShareLink()
    }
}
