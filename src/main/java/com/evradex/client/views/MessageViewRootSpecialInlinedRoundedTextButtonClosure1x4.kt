/*
 * Click handler that discards the clicked view and calls the controller's submitClicked.
 */
package com.evradex.client.views

import android.view.View
import com.evradex.client.controllers.MessageViewController

class MessageViewRootSpecialInlinedRoundedTextButtonClosure1x4(private val controller: MessageViewController) : (View) -> Unit {


    override fun invoke(p1: View) {
        handleClick(p1)
    }

    fun handleClick(view: View) {
        controller.submitClicked()
    }
}
