package com.evradex.client.controllers.start

/**
 * Handler when the facebook link button is clicked.
 */
internal object MenuPageFacebookClickedClosure : () -> Unit {

    override operator fun invoke() {
        handleClick()
    }

    private fun handleClick() {
        MenuPage.instance.showStart()
        MenuPage.unlinkFacebookFrom(MenuPage.instance)
    }
}
