/*
 * Restores purchases by collecting owned purchase data for subscriptions and one-time items. If
 * there are none, it says so; otherwise MenuPage.recordPurchases records them one by one, starting
 * at index 0.
 */
package com.evradex.start

import com.evradex.Strings
import com.evradex.layout.fadeOut
import com.evradex.singleton.App
import com.evradex.singleton.Logger

/** Handles taps on "Restore purchases" */
internal object MenuPageRestorePurchaseClickedClosure : () -> Unit {
    override fun invoke() {
        try {
            var purchases = ArrayList<String>()
            listOf("subs", "inapp").forEach {
                // If the billing service is null, !! throws, and the catch below turns that into
                // an error message.
                val ownedItems = App.inAppBillingService!!.getPurchases(3, App.activity.packageName, it, null)
                // A missing list counts as empty.
                purchases.addAll(ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST") ?: emptyList<String>())
            }

            if (purchases.isEmpty()) {
                App.showMessage(Strings.noPurchasesFoundTitle(), Strings.noPurchasesFoundMessage(), postTap = { StartViewController.instance.spinner.fadeOut() })
            } else {
                Logger.logEvent("restored_purchases")
                MenuPage.recordPurchases(purchases, 0)
            }
        } catch (e: Exception) {
            Logger.logError("Error getting past purchases: ${e.message}")
            // As in the empty case, the spinner fades out after the message is tapped.
            App.showMessage("An Error Occurred", e.message, postTap = { StartViewController.instance.spinner.fadeOut() })
        }
    }
}
