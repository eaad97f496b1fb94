/*
 * Adapts the controller's back action to a no-argument function, so invoking this is the same as
 * calling onBackClicked directly.
 */
package com.evradex.client.views

import com.evradex.client.controllers.MessageViewController

internal class MessageViewRootHeaderClosure1x1x1(private val controller: MessageViewController) : () -> Unit{

    override fun invoke() {
        invokeOnBackClicked()
    }

    fun invokeOnBackClicked() {
        controller.onBackClicked()
    }
}
