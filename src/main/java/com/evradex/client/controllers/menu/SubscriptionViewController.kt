/*
 * Shows one subscription and lets the user open its management page or change auto-renew. Enabling
 * goes through an alert and disabling through a confirm dialog. Once accepted, either one calls
 * postAutoRenewRequest, which locks the view's input, shows a spinner and sends the request. In
 * one reply branch it then waits briefly and refreshes the manifest before going back.
 */
package com.evradex.client.controllers.menu

import com.evradex.toDuration
import com.evradex.client.ViewController
import com.evradex.client.api.SetAutoRenewRequest
import com.evradex.client.api.Subscription
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Network
import com.evradex.client.views.menu.SubscriptionView

class SubscriptionViewController(val subscription: Subscription) : ViewController() {

    override val view = SubscriptionView(this)

    override fun createView() = view

    /**
     * The manage URL is asserted non-null here, and the auto-renew paths assert their messages and
     * the id, so each field must be set before its action is used.
     */
    fun manageSubscription() = App.openUrl(subscription.manageUrl!!)

    fun autoRenewClicked(autoRenew: Boolean) = if (autoRenew) {
        App.showAlert(message = subscription.enableAutoRenewMessage!!, callback = {
            postAutoRenewRequest(subscription.id!!, autoRenew)
        })
    } else {
        App.showConfirmDialog(subscription.disableAutoRenewTitle, subscription.disableAutoRenewMessage!!) {
            postAutoRenewRequest(subscription.id!!, autoRenew)
        }
    }

    private fun postAutoRenewRequest(subscriptionId: String, autoRenew: Boolean) {
        view.disableInput()
        view.showSpinner()

        Network.sendRequestWithCallback(SetAutoRenewRequest(subscriptionId, autoRenew)) { errorMessage ->
            if (errorMessage == null) {
                view.showSpinner()
                App.showErrorAlert {
                    view.hideSpinner()
                }
            } else {
                App.runAfterDelay(0.2.toDuration()) {
                    App.refreshManifest {
                        view.hideSpinner()
                        onBack()
                    }
                }
            }
        }
    }
}
