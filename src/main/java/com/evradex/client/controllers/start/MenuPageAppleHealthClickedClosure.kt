/*
 * Handles the result of a health authorization request. On success it picks an alert message by
 * whether tracking is supported, and on failure it shows a connect error. In every case it then
 * refreshes the menu and hides its overlay.
 */
package com.evradex.client.controllers.start

import com.evradex.client.Strings
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Trackers

internal object MenuPageAppleHealthClickedClosure : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            if (Trackers.isTrackingSupported) {
                App.showAlert(message = Strings.appleHealthLoggedMessage)
            } else {
                App.showAlert(message = Strings.healthWorkoutsPermissionMessage)
            }
        } else {
            App.showAlert(message = Strings.healthConnectErrorMessage)
        }

        MenuPage.refresh()
        MenuPage.showStart()
    }
}
