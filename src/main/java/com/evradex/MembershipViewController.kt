/*
 * Shows a membership offer screen built from the manifest's membership config, loads a store price
 * for each configured product in the background, and routes the user's choice. Prices come from
 * the billing service's getSkuDetails, one period at a time. Purchases and the promo link go
 * through LoginViewController first when the manifest requires login. Purchase results arrive in
 * onActivityResult and are posted to the server through recordPurchase. Declining, going back and
 * a successful purchase each refetch the manifest, pop this controller and then call onPop.
 */
package com.evradex

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import com.evradex.api.ProductPeriod
import com.evradex.api.PurchaseMembershipResponse
import com.evradex.api.RecordPurchaseRequest
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.start.StartViewController
import com.evradex.widget.ViewController
import org.json.JSONObject

actual class MembershipViewController(private val onPop: () -> Unit = {}) :
    ViewController(), MembershipCallbacks {
    // Each show flag is true only when the config has a product ID for that period, so the view
    // hides options that have no product.
    override val view: MembershipView = MembershipView(
        module = this,
        title = App.instance.manifest.getMembershipConfig().getTitle(),
        message = App.instance.manifest.getMembershipConfig().getContent(),
        buttonMessage = App.instance.manifest.getMembershipConfig().getPurchaseButtonText(),
        promoMessage = App.instance.manifest.getMembershipConfig().getWebPromoText(),
        noThanks = App.instance.manifest.getMembershipConfig().getDeclineButtonText(),
        showMonthly = App.instance.manifest.getMembershipConfig().getMonthProductId() != null,
        showYearly = App.instance.manifest.getMembershipConfig().getYearProductId() != null,
        showLifetime = App.instance.manifest.getMembershipConfig().getLifetimeProductId() != null
    )

    init {
        App.instance.runInBackground {
            // mapNotNull drops a period that has no product ID, whose lookup throws, or whose
            // details list is empty or missing; with only a monthly ID configured, the map holds
            // at most one entry.
            val prices = ProductPeriod.values().mapNotNull { period ->
                val productId = getProductId(period) ?: return@mapNotNull null
                try {
                    val itemDetailsJsonList =
                        App.instance.billingService!!.getSkuDetails(
                            /* apiVersion = */ 3,
                            /* packageName = */ App.instance.activity.packageName,
                            /* itemType = */ if (period == ProductPeriod.LIFETIME) "inapp" else "subs",
                            /* skusBundle = */ Bundle().apply {
                                putStringArrayList("ITEM_ID_LIST", arrayListOf(productId))
                            }
                        )
                            .getStringArrayList("DETAILS_LIST")
                    // Only the first details entry is read, since the request asks for a single
                    // ID.
                    itemDetailsJsonList?.firstOrNull()?.let {
                        period to JSONObject(it).getString("price")
                    }
                } catch (e: Exception) {
                    Logger.instance.logError(
                        "Error getting product prices for $productId: ${e.message}"
                    )
                    // Each period whose lookup fails posts a non-resumed record, then shows an
                    // alert whose callback pops back to StartViewController; the remaining periods
                    // are still priced.
                    Network.instance.post(RecordPurchaseRequest(resume = false)) {
                        App.instance.showAlert(
                            message = Strings.instance.priceLoadErrorMessage
                        ) {
                            App.instance.popToViewController(StartViewController::class)
                        }
                    }
                    null
                }
            }.toMap()
            // The prices are gathered on a background thread, so the view is updated on the UI
            // thread.
            App.instance.runOnUiThread {
                prices.forEach {
                    view.setPrice(
                        period = it.key,
                        priceString = it.value
                    )
                }
            }
        }
    }

    override fun onForegrounded() {
        // Returning to the foreground counts as declining unless the loading state shows that an
        // unwind or purchase is already under way.
        if (!view.isLoading()) {
            declinedPurchase()
        }
    }

    override fun onBackClicked() {
        view.showLoading()
        fetchManifestAndUnwind()
    }

    private fun fetchManifestAndUnwind() {
        // The controller is popped only once the manifest fetch calls back, and onPop runs after
        // that pop.
        App.instance.fetchManifest(
            getManifest = false
        ) {
            App.instance.popViewController()

            onPop()
        }
    }

    override fun declinedPurchase() {
        Logger.instance.logEvent("declined_membership")
        // Loading is shown before the network call, so a foreground event during the request does
        // not trigger a second decline.
        view.showLoading()
        Network.instance.post(RecordPurchaseRequest(resume = false)) {
            fetchManifestAndUnwind()
        }
    }

    override fun promoClicked() {
        fun onSuccess() = App.instance.openUrl(
            url = App.instance.manifest.getMembershipConfig()
                .getWebPromoUrl()!!
        )

        // When login is required, onSuccess is handed to LoginViewController as its callback
        // instead of running now.
        if (App.instance.manifest.getRequiresLogin()) {
            App.instance.pushViewController(LoginViewController(::onSuccess))
        } else {
            onSuccess()
        }
    }

    companion object {
        /**
         * Matches purchase results in onActivityResult; only this class can change it.
         */
        actual var REQUEST_CODE = 1001
            private set

        actual fun recordPurchase(
            purchaseData: String,
            callback: (json: JSONObject?) -> Unit
        ) {
            val json = parseJson(purchaseData)!!

            Network.instance.post(
                request = RecordPurchaseRequest(
                    purchaseToken = json["purchaseToken"] as? String,
                    productId = json["productId"] as? String,
                    orderId = json["orderId"] as? String,
                    resume = false
                ), callback
            )
        }

        private fun getProductId(productPeriod: ProductPeriod) = when (productPeriod) {
            ProductPeriod.LIFETIME -> App.instance.manifest.getMembershipConfig().getLifetimeProductId()
            ProductPeriod.MONTHLY -> App.instance.manifest.getMembershipConfig().getMonthProductId()
            ProductPeriod.YEARLY -> App.instance.manifest.getMembershipConfig().getYearProductId()
        }
    }

    override fun purchaseClicked(productPeriod: ProductPeriod) {
        val startPurchase = MembershipViewControllerPurchaseClickedClosure(this, productPeriod)
        if (App.instance.manifest.getRequiresLogin()) {
            App.instance.pushViewController(
                LoginViewController(MembershipViewControllerPurchaseClickedClosure2(startPurchase))
            )
        } else {
            startPurchase()
        }
    }

    // A null message shows the generic error alert. Hiding the loading indicator is posted to the
    // UI thread because this can be reached from the network callback.
    private fun onPurchaseFailed(errorMessage: String?) {
        if (errorMessage == null) {
            App.instance.showErrorAlert()
        } else {
            App.instance.showAlert(
                Strings.instance.errorTitle,
                errorMessage
            )
        }
        App.instance.runOnUiThread {
            view.hideLoading()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code or with no data are ignored. A non-OK result reports
        // its code, for example 0 gives "Received non-zero result code: 0".
        if (requestCode == REQUEST_CODE && data != null) {
            if (resultCode != RESULT_OK) {
                onPurchaseFailed("Received non-zero result code: $resultCode")
            } else {
                // A missing RESPONSE_CODE defaults to -1 and fails like any nonzero code, for
                // example 7 gives "Received non-zero response code: 7".
                val responseCode = data.getIntExtra("RESPONSE_CODE", -1)
                if (responseCode == 0) {
                    val purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA")

                    recordPurchase(purchaseData = purchaseData) { json ->
                        val response = json?.let { PurchaseMembershipResponse(it) }
                        // Success needs a parsed response whose getSuccess is true. A null json
                        // reaches onPurchaseFailed(null) and shows the generic alert.
                        if (response != null && response.getSuccess()) {
                            Logger.instance.logEvent("purchase")
                            fetchManifestAndUnwind()
                        } else {
                            onPurchaseFailed(response?.getErrorMessage())
                        }
                    }
                } else {
                    onPurchaseFailed("Received non-zero response code: $responseCode")
                }
            }
        }
    }
}
