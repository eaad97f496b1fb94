/*
 * Handles the reply to an unlink-Google request: a null response means failure and shows an error
 * alert, and any other response refreshes the manifest.
 */
package com.evradex.client.controllers.start

import com.evradex.client.singleton.App

/**
 * Handler when the unlink google web request returned.
 */
internal object MenuPagePostUnlinkGoogleRequestClosure : (String?) -> Unit {

    override operator fun invoke(response: String?) {
        handleUnlinkGoogleResult(response)
    }

    private fun handleUnlinkGoogleResult(response: String?) {
        if (response == null) {
            App.showErrorAlert {
                MenuPage.showStart()
            }
        } else {
            // Start is shown only after the refresh completes.
            App.refreshManifest {
                MenuPage.showStart()
            }
        }
    }
}
