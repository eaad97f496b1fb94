// Stands in for Firebase's com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics), which is not
// served. The analytics server is not here, so what is logged goes nowhere.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {}

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {}

    fun setUserId(id: String?) {}

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
