/*
 * Starts a purchase for one product period: it shows progress, waits until the app is ready, asks
 * the billing service for a buy intent and launches it for a result. Any exception along the way
 * is reported to the controller as a failed purchase.
 */
package com.evradex

import android.app.PendingIntent
import android.content.Intent
import com.evradex.api.ProductPeriod
import com.evradex.singleton.App
import com.evradex.singleton.Logger

/**
 * Continues the purchase flow from [MembershipViewController]
 */
class MembershipViewControllerPurchaseClickedClosure(
    private val controller: MembershipViewController,
    private val period: ProductPeriod
) : () -> Unit {
    override fun invoke() {
        startPurchase()
    }

    @Suppress("TooGenericExceptionCaught")
    fun startPurchase() {
        controller.view.showProgress()
        App.instance.runWhenReady {
            try {
                val productId = MembershipViewController.getProductIdFor(period)
                Logger.instance.logEvent("purchase_made", mapOf("productId" to productId))
                // Lifetime periods are requested as a one-time "inapp" item, and every other
                // period as a "subs" subscription.
                val pendingIntent = App.instance.billingService()!!.getBuyIntent(3,
                    App.instance.activity().packageName, productId,
                    if (period == ProductPeriod.LIFETIME) "inapp" else "subs", null)
                    .getParcelable<PendingIntent>("BUY_INTENT")

                // The result returns to the activity tagged with
                // MembershipViewController.requestCode.
                App.instance.activity().startIntentSenderForResult(
                    pendingIntent!!.intentSender,
                    MembershipViewController.requestCode, Intent(),
                    0, 0,
                    0
                )

            } catch (ex: Exception) {
                // A null billing service or buy intent throws at the !! and also ends up here.
                Logger.instance.logError("Error completing purchase: ${ex.message}")
                controller.callOnPurchaseFailed(ex.message)
            }
        }
    }
}
