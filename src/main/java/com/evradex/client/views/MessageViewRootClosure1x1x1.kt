/*
 * Wraps the app's hideKeyboard call as a no-argument function so it can be passed where a callback
 * is expected.
 */
package com.evradex.client.views

import com.evradex.client.singleton.App

internal class MessageViewRootClosure1x1x1(private val app: App) : () -> Unit{

    override fun invoke() {
        invokeCloseKeyboard()
    }

    fun invokeCloseKeyboard() {
        app.hideKeyboard()
    }
}
