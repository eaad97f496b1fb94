/*
 * Wraps Firebase Analytics for events, screen names and the user id, and also sends errors to the
 * server through Network. On first access, the user id is set from App.credential.
 */
package com.evradex.client.singleton

import android.os.Bundle
import com.evradex.client.api.RecordErrorRequest
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable

object Logger {
    /**
     * Declared before the init block so that it is ready when updateUserId runs there.
     */
    private val analytics = FirebaseAnalytics.getInstance(activity)

    init {
        updateUserId()
    }

    private var errorCount = 0

    fun logMessage(message: String) {}

    fun logError(message: String) {
        logEvent("Error", mapOf("message" to message))
        // Only the first few errors are reported to the server
        if (errorCount < 8) {
            // The counter goes up before the send, so failed sends also count toward the cap of 8.
            errorCount++
            try {
                Network.sendRequest(RecordErrorRequest(message))
            } catch (e: Exception) {
                logMessage("Error recording error $message: ${e.localizedMessage}")
            }
        }
    }

    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        analytics.logEvent(name, Bundle().apply {
            // The Bundle type is picked from each value's runtime type. A String is Serializable,
            // so it is stored with putSerializable, while null becomes the string "null".
            params.forEach { (param, value) ->
                when (value) {
                    is Int -> putInt(param, value)
                    is Long -> putLong(param, value)
                    is Double -> putDouble(param, value)
                    is Boolean -> putBoolean(param, value)
                    is Serializable -> putSerializable(param, value)
                    else -> putString(param, "$value")
                }
            }
        })
    }

    fun setScreen(screen: String) {
        analytics.setCurrentScreen(activity, screen, null)
    }

    internal fun updateUserId() {
        App.credential?.apply {
            (if (contains('-')) substring(0, lastIndexOf('-')) else this).let {
                analytics.setUserId(it)
            }
        }
    }
}
