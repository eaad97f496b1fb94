// Stands in for com.android.vending.billing.IInAppBillingService, the AIDL interface of Google Play's in-app billing
// (version 3), which no registry serves. `Stub.asInterface` gives back the service a binder holds: a test's own
// `Stub` (which may answer with a purchase) as it is, and otherwise the Play Store here, which answers unpaid:
// no purchases, no SKU details, and a buy whose screen never returns.
package com.android.vending.billing

import android.app.ActivityThread
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface

interface IInAppBillingService : IInterface {
    fun getSkuDetails(apiVersion: Int, packageName: String, type: String, skusBundle: Bundle): Bundle

    fun getBuyIntent(apiVersion: Int, packageName: String, sku: String, type: String, developerPayload: String?): Bundle

    fun getPurchases(apiVersion: Int, packageName: String, type: String, continuationToken: String?): Bundle

    abstract class Stub : Binder(), IInAppBillingService {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"

            @JvmStatic
            fun asInterface(obj: IBinder?): IInAppBillingService? =
                if (obj == null) null else obj.queryLocalInterface(DESCRIPTOR) as? IInAppBillingService ?: UnpaidStore(obj)
        }
    }

    private class UnpaidStore(private val remote: IBinder) : IInAppBillingService {
        override fun asBinder(): IBinder = remote

        override fun getSkuDetails(apiVersion: Int, packageName: String, type: String, skusBundle: Bundle) =
            Bundle().apply {
                putInt("RESPONSE_CODE", 0)
                putStringArrayList("DETAILS_LIST", arrayListOf())
            }

        override fun getBuyIntent(apiVersion: Int, packageName: String, sku: String, type: String, developerPayload: String?) =
            Bundle().apply {
                putInt("RESPONSE_CODE", 0)
                val purchaseScreen = Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                putParcelable(
                    "BUY_INTENT",
                    PendingIntent.getActivity(ActivityThread.currentApplication(), 0, purchaseScreen, PendingIntent.FLAG_IMMUTABLE)
                )
            }

        override fun getPurchases(apiVersion: Int, packageName: String, type: String, continuationToken: String?) =
            Bundle().apply {
                putInt("RESPONSE_CODE", 0)
                putStringArrayList("INAPP_PURCHASE_ITEM_LIST", arrayListOf())
                putStringArrayList("INAPP_PURCHASE_DATA_LIST", arrayListOf())
                putStringArrayList("INAPP_DATA_SIGNATURE_LIST", arrayListOf())
            }
    }
}
