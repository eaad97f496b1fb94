/*
 * Starts an in-app purchase and handles its result, and fetches product prices on a background
 * thread. payInApp launches the store's buy intent with requestCode, and onActivityResult accepts
 * only results carrying that same code. A successful result goes to AppHelper.recordPurchase, and
 * the parsed reply decides whether the controller refreshes the manifest and unwinds or shows an
 * error. Errors from every step are reported through controller.showPurchaseError.
 */
package com.evradex.client.controllers

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import com.evradex.client.Strings
import com.evradex.client.api.RecordPurchaseRequest
import com.evradex.client.api.parseMembershipResponse
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.singleton.App
import com.evradex.client.singleton.AppHelper
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.activity
import com.evradex.client.singleton.runOnBackground
import com.evradex.client.singleton.runOnMain

class PurchaseViewControllerHelper(private val controller: PurchaseViewController) {
    /**
     * Ties the buy intent started in payInApp to the result checked in onActivityResult; both must
     * use this value.
     */
    private val requestCode = 1001

    /**
     * Asks for the prices of every id and collects each price that comes back into a map keyed by
     * product id. A failed fetch logs the error, records a failed purchase with the server and
     * shows an alert that unwinds to the start screen.
     */
    fun getPrices(productIds: Set<String>, onComplete: (Map<String, YearlyMonthlyPricePair>) -> Unit) =
        runOnBackground {
            val prices = mutableMapOf<String, YearlyMonthlyPricePair>()
            productIds.forEach { productId ->
                activity.fetchPrice(
                    productId = productId,
                    callback = { yearlyMonthlyPricePair ->
                        prices[productId] = yearlyMonthlyPricePair
                    },
                    onError = { e ->
                        val error = "Error getting product prices for $productId: ${e.message}"
                        Logger.logError(error)
                        Network.sendRequest(RecordPurchaseRequest(success = false))
                        App.showAlert(message = Strings.productPricesError, callback = { App.unwindTo(StartViewController::class) })
                    }
                )
            }
            // onComplete runs on the main thread after fetchPrice has been called for every id.
            runOnMain { onComplete(prices) }
        }

    fun payInApp(productId: String) {
        runOnBackground {
            try {
                Logger.logEvent("purchase_made", mapOf("productId" to productId))
                // Any failure here, including a missing BUY_INTENT entry caught by the !! below,
                // goes to the catch block.
                val bundle = activity.getBuyIntent(productId)
                val pendingIntent = bundle.getParcelable<PendingIntent>("BUY_INTENT")!!
                activity.startIntentSenderForResult(pendingIntent.intentSender, requestCode, Intent(), 0, 0, 0)
            } catch (e: Exception) {
                Logger.logError("Error completing purchase: ${e.message}")
                // Errors are shown on the main thread because this block runs on a background
                // thread.
                runOnMain { controller.showPurchaseError(e.message) }
            }
        }
    }
    
    fun onActivityResult(code: Int, resultCode: Int, data: Intent?) {
        // Results with another request code or with no data are ignored without any message.
        if (code == requestCode && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing RESPONSE_CODE reads as -1 and takes the error branch. For example, a
                // code of 1 shows "Received non-zero response code: 1".
                val responseCode = data.getIntExtra("RESPONSE_CODE", -1)
                if (responseCode == 0) {
                    val purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA")!!
                    AppHelper.recordPurchase(purchaseData) {
                        // A null reply or a reply with success false both show an error, and the
                        // message is null when there is no reply.
                        val status = it?.let(::parseMembershipResponse)
                        if (status != null && status.success) {
                            Logger.logEvent("purchase")
                            controller.fetchManifestAndUnwind()
                        } else {
                            controller.showPurchaseError(status?.errorMessage)
                        }
                    }
                } else {
                    controller.showPurchaseError("Received non-zero response code: $responseCode")
                }
            } else {
                controller.showPurchaseError("Received non-zero result code: $resultCode")
            }
        }
    }
}
