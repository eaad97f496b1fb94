/*
 * Reports a Google Fit connection result with an alert whose message is chosen by the Boolean,
 * then refreshes the menu page.
 */
package com.evradex.client.controllers.start

import com.evradex.client.Strings
import com.evradex.client.singleton.App

/**
 * Handler when the google fit link button is clicked.
 */
internal object MenuPageGoogleFitClickedClosure : (Boolean) -> Unit {

    override operator fun invoke(result: Boolean) {
        handleGoogleFitResult(result)
    }

    private fun handleGoogleFitResult(success: Boolean) {
        if (success) {
            App.showErrorAlert(message = Strings.fitLoggingEnabledMessage)
        } else {
            App.showErrorAlert(message = Strings.googleFitConnectErrorMessage)
        }
        // Runs after either branch, so the menu is refreshed and reset even when connecting
        // failed.
        MenuPage.refresh()
        MenuPage.showStart()
    }
}
