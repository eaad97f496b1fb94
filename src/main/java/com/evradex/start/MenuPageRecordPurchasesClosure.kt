package com.evradex.start

import com.evradex.layout.fadeOut
import com.evradex.singleton.App
import org.json.JSONObject

/** Called after a purchase has been recorded; records the next one or finishes */
internal class MenuPageRecordPurchasesClosure(private val purchases: List<String>, private val index: Int) : (JSONObject?) -> Unit {
    /**
     * json is not read, so the chain moves on even when it is null.
     */
    override fun invoke(json: JSONObject?) {
        // Purchases are recorded one at a time; with 3, indices 0, 1 and 2 run, then the user
        // refreshes once.
        if (index + 1 < purchases.size) {
            MenuPage.recordPurchases(purchases, index + 1)
        } else {
            App.refreshUser(false, postTap = { StartViewController.instance.spinner.fadeOut() })
        }
    }
}
