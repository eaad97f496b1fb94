/*
 * Continuation for unlinking Apple: hides the start overlay, then sends the Apple unlink request.
 */
package com.evradex.client.controllers.start

internal object MenuPageAppleClickedClosure : () -> Unit {
    override fun invoke() {
        MenuPage.showStart()
        MenuPage.postUnlinkAppleRequest()
    }
}
