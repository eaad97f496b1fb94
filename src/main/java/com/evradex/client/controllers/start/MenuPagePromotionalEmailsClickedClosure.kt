package com.evradex.client.controllers.start

import com.evradex.client.manifest
import com.evradex.client.singleton.App

/**
 * Handler when the manifest request to update promotional emails returns.
 * @param promotionalEmailsAllowed whether promotional emails are to be allowed.
 */
internal class MenuPagePromotionalEmailsClickedClosure(private val promotionalEmailsAllowed: Boolean) : (String?) -> Unit {

    override operator fun invoke(response: String?) {
        handlePromotionalEmailsResult(response)
    }

    private fun handlePromotionalEmailsResult(response: String?) {
        if (response != null) {
            manifest.updatePromotionalEmails(promotionalEmailsAllowed)

            MenuPage.showStart()
        } else {
            MenuPage.view.onResume()
            App.showErrorAlert {
                MenuPage.showStart()
            }
        }
    }
}
