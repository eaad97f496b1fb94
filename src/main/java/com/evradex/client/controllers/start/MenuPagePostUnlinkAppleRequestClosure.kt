/*
 * Handles the reply to an unlink-Apple request: a null response counts as failure and shows an
 * error alert, and anything else refreshes the manifest.
 */
package com.evradex.client.controllers.start

import com.evradex.client.singleton.App

/**
 * Handler when the unlink apple web request returned.
 */
internal object MenuPagePostUnlinkAppleRequestClosure : (String?) -> Unit {

    override operator fun invoke(response: String?) {
        handleUnlinkAppleResult(response)
    }

    private fun handleUnlinkAppleResult(response: String?) {
        if (response == null) {
            App.showErrorAlert {
                MenuPage.showStart()
            }
        } else {
            // Start is shown only once the refresh calls back.
            App.refreshManifest {
                MenuPage.showStart()
            }
        }
    }
}
