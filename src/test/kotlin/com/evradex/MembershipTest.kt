package com.evradex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.evradex.client.R
import com.evradex.client.Strings
import com.evradex.client.controllers.MessageViewController
import com.evradex.client.controllers.PurchaseViewController
import com.evradex.client.controllers.menu.SubscriptionViewController
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.manifest
import com.evradex.client.widget.Toggle
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 22 to 26: the membership, through the billing stand-in, which answers unpaid. */
class MembershipTest : MenuAppTest() {
    private fun openPurchaseScreen(): PurchaseViewController {
        openMenu()
        tap("Become a member")
        return waitFor<PurchaseViewController>()
    }

    @Test
    fun buyingThroughTheStoreLeavesTheUserUnpaid() {
        val screen = openPurchaseScreen()
        assertTrue(texts().containsAll(listOf("Membership", "Unlock every practice.", "Subscribe")))
        // The store gives no details of the products, so no price shows
        waitUntil { screen.priceLabels != null }
        assertEquals(setOf(""), screen.priceLabels!!.values.toSet())
        tap("Subscribe")
        waitUntil { shadowOf(app).peekNextStartedActivityForResult() != null }
        assertEquals("com.android.vending.billing.PURCHASE", shadowOf(app).nextStartedActivityForResult.intent.action)
        // The store's screen never returns a purchase; back in the app, the purchase screen closes
        launched.pause().resume()
        waitFor<StartViewController>()
        assertFalse(manifest.hasPro)
        assertEquals(emptyList<Any>(), account.records)
    }

    @Test
    fun decliningTellsTheServer() {
        openPurchaseScreen()
        top!!.createView().view.findViewById<View>(R.id.back_button)!!.performClick()
        waitFor<StartViewController>()
        assertEquals(listOf("recordPurchase" to mapOf("purchased" to "false")), account.records)
    }

    @Test
    fun termsPrivacyPromoAndAffordabilityLinks() {
        openPurchaseScreen()
        tap(Strings.termsOfUse)
        tap(Strings.privacyPolicy)
        tap("Join on the web")
        val base = backend.base
        assertEquals(
            listOf("https://www.yogaclasses.example/terms", "https://www.yogaclasses.example/privacy", "$base/join"),
            openedUrls()
        )
        tap("Can't afford a membership?")
        waitFor<MessageViewController>()
        find<EditText>()!!.setText("A student price, please")
        tap(Strings.send)
        waitFor<PurchaseViewController>()
        assertEquals("AFFORDABILITY", account.records.single { it.first == "recordFeedback" }.second["feedbackType"])
    }

    @Test
    fun restoringFindsNoPastPurchases() {
        openMenu()
        tapRow(Strings.restorePurchasesLabel)
        waitUntil { alertMessage() != null }
        assertEquals(Strings.noPastPurchases, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        assertEquals(Strings.noPastPurchasesMessage, alertMessage())
        tapAlert(Strings.ok)
        waitUntil { Strings.language in texts() }
        assertEquals(emptyList<Any>(), account.records)
    }

    @Test
    fun aPurchaseBecomesAMembershipWhoseAutoRenewCanBeTurnedOff() {
        openMenu()
        assertFalse(Strings.subscription in texts())
        tap("Become a member")
        waitFor<PurchaseViewController>()
        tap("Subscribe")
        waitUntil { shadowOf(app).peekNextStartedActivityForResult() != null }
        // The store's screen answers with a purchase of the yearly membership, as only a test may hand one in
        val purchase = JSONObject().put("productId", "membership_yearly").put("purchaseToken", "token-1").put("orderId", "GPA.1")
        val result = Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase.toString())
        shadowOf(app).receiveResult(shadowOf(app).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
        waitUntil { top is StartViewController && manifest.hasPro }
        val membership = account.membership!!
        openMenu()
        assertFalse("Become a member" in texts())
        tapRow(Strings.subscription)
        waitFor<SubscriptionViewController>()
        // The plan row opens the store's page for managing the membership
        tapRow("Yearly membership")
        assertEquals(manifest.subscriptions.single().manageUrl, openedUrls().last())
        showRow(Strings.autoRenewOn)
        find<Toggle>()!!.performClick()
        tapAlert(Strings.ok)
        waitUntil { !membership.autoRenew && top is StartViewController }
        assertFalse(manifest.subscriptions.single().autoRenew)
    }
}
