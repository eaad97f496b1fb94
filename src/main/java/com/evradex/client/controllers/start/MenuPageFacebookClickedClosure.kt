package com.evradex.client.controllers.start

/**
 * Handler when the facebook link button is clicked.
 */
internal object MenuPageFacebookClickedClosure : () -> Unit {

    override operator fun invoke() {
        handleClick()
    }

    private fun handleClick() {
        MenuPage.showStart()
        MenuPage.postUnlinkFacebookRequest()
    }
}
