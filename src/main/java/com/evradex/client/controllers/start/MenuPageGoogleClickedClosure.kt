package com.evradex.client.controllers.start

/**
 * Handler when the google link button is clicked.
 */
internal object MenuPageGoogleClickedClosure : () -> Unit {

    override operator fun invoke() {
        handleClick()
    }

    private fun handleClick() {
        MenuPage.showStart()
        MenuPage.postUnlinkGoogleRequest()
    }
}
