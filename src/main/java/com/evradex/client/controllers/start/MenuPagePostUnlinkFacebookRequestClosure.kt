/*
 * Handles the reply to an unlink-Facebook request: a null response counts as failure and shows an
 * error alert, and any other response refreshes the manifest.
 */
package com.evradex.client.controllers.start

import com.evradex.client.singleton.App

/**
 * Handler when the unlink facebook web request returned.
 */
internal object MenuPagePostUnlinkFacebookRequestClosure : (String?) -> Unit {

    override operator fun invoke(response: String?) {
        handleUnlinkFacebookResult(response)
    }

    private fun handleUnlinkFacebookResult(response: String?) {
        if (response == null) {
            App.showErrorAlert {
                MenuPage.showStart()
            }
        } else {
            // The menu returns to start only after the refresh calls back.
            App.refreshManifest {
                MenuPage.showStart()
            }
        }
    }
}
