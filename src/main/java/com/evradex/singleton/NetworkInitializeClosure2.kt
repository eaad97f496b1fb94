/*
 * Copies the advertising ID and limit-ad-tracking flag into Network.commonRequestParams, which
 * queued requests merge into their parameters.
 */
package com.evradex.singleton

import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal object NetworkInitializeClosure2 : () -> Unit {
    override fun invoke() {
        fetchAdvertisingId()
    }

    private fun fetchAdvertisingId() {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(App.instance.context)
            Network.commonRequestParams["advertisingId"] = info.id
            Network.commonRequestParams["lat"] = "${info.isLimitAdTrackingEnabled}"
        } catch (e: Exception) {
            // Null entries are dropped when requests are built, so the ID is omitted; an earlier
            // lat value stays.
            Network.commonRequestParams["advertisingId"] = null
        }
    }
}
