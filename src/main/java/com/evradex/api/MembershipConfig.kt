/*
 * Holds membership offer settings parsed once from a JSON object at construction: display text,
 * store product ids, button labels, a web promotion, and web and app prices. Each field checks
 * has() before reading, so an absent key gets a default instead of throwing.
 */
package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

@Suppress("SpellCheckingInspection")
class MembershipConfig(
    json: JSONObject
) : Serializable {
    val title: String = if (json.has("title")) json.getString("title") else ""
    val content: String = if (json.has("content")) json.getString("content") else ""
    val contentFontSize: Double? = if (json.has("contentFontSize")) json.getDouble("contentFontSize") else null

    /**
     * Product ids stay null when absent, so a missing id is distinguishable from any present one.
     */
    val monthProductId: String? = if (json.has("monthProductId")) json.getString("monthProductId") else null
    val yearProductId: String? =
        if (json.has("yearProductId")) json.getString("yearProductId") else null
    val lifetimeProductId: String? =
        if (json.has("lifetimeProductId")) json.getString("lifetimeProductId") else null

    val trialButtonText: String? =
        if (json.has("trialButtonText")) json.getString("trialButtonText") else null
    val declineButtonText: String? =
        if (json.has("declineButtonText")) json.getString("declineButtonText") else null
    /**
     * Unlike the trial and decline labels, the purchase label is never null and falls back to an
     * empty string.
     */
    val purchaseButtonText: String =
        if (json.has("purchaseButtonText")) json.getString("purchaseButtonText") else ""

    val webPromoUrl: String? = if (json.has("webPromoUrl")) json.getString("webPromoUrl") else null
    val webPromoText: String? =
        if (json.has("webPromoText")) json.getString("webPromoText") else null

    /**
     * Absent prices read as 0.0, indistinguishable from a price of zero.
     */
    val webMonthPrice: Double = if (json.has("webMonthPrice")) json.getDouble("webMonthPrice") else 0.0
    val webYearPrice: Double = if (json.has("webYearPrice")) json.getDouble("webYearPrice") else 0.0
    val webLifetimePrice: Double =
        if (json.has("webLifetimePrice")) json.getDouble("webLifetimePrice") else 0.0

    val appMonthPrice: Double = if (json.has("appMonthPrice")) json.getDouble("appMonthPrice") else 0.0
    val appYearPrice: Double = if (json.has("appYearPrice")) json.getDouble("appYearPrice") else 0.0
    val appLifetimePrice: Double =
        if (json.has("appLifetimePrice")) json.getDouble("appLifetimePrice") else 0.0
}
