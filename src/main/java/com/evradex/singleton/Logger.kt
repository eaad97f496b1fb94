/*
 * Routes analytics in several directions: events to Firebase Analytics, breadcrumbs to
 * Crashlytics, timings to Firebase Performance traces and errors to the server. initialize must
 * run first, because the lateinit firebase field is used by logEvent, logError, logScreenStart and
 * onCredChanged. timeEvent starts a trace under a name, and a later logEvent with that same name
 * stops and removes it.
 */
package com.evradex.singleton

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.crashlytics.android.Crashlytics
import com.evradex.api.RecordErrorRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.io.Serializable

/**
 * Various analytics trackers
 */
object Logger {
    /**
     * Counts the errors sent to the server. Once it reaches 8, logError still logs locally and to
     * analytics but skips the upload.
     */
    private var numErrorsLogged: Int = 0
    /**
     * Running traces keyed by event name. A second timeEvent call with the same name replaces the
     * stored trace.
     */
    private val tracers = mutableMapOf<String, Trace>()
    private lateinit var firebase: FirebaseAnalytics

    fun initialize(context: Context) {
        firebase = FirebaseAnalytics.getInstance(context)
        onCredChanged()
    }

    /**
     * Log an error to the server.
     */
    fun logError(message: String) {
        Log.d("Logger",message)
        logEvent(
                "Error",
                mapOf(
                        "message" to message
                ))


        // The debug log and the Error event above run even after the cap is reached. Only the
        // upload is limited.
        if (numErrorsLogged >= 8) {
            return
        }

        numErrorsLogged += 1
        // The counter goes up before the attempt, so a failed upload still uses up one of the
        // eight slots. Exceptions are logged and not rethrown.
        try {
            Network.instance.retry(
                    RecordErrorRequest(message = message))
        } catch (e: Exception) {
            Log.d("Logger","Error recording error $message: ${e.localizedMessage}")
        }
    }

    fun logScreenStart(name: String) {
        firebase.setCurrentScreen(App.activity, name, null)
        Crashlytics.log("User on screen $name")
    }

    fun timeEvent(name: String) {
        val trace = FirebasePerformance.getInstance().newTrace(name)
        trace.start()
        tracers[name] = trace
    }

    fun onCredChanged() {
        App.userUuid?.also { uuid ->
            val nicelyFormattedUuid = uuid.run{if(uuid.contains('-')){
                val lastIndexOf = uuid.lastIndexOf('-')
                 uuid.substring(0,lastIndexOf)
            }
            else{
                uuid
            }

            }

            Crashlytics.setUserIdentifier(nicelyFormattedUuid)
            firebase.setUserId(nicelyFormattedUuid)
        }
    }

    /**
     * Log an event with optional properties.
     */
    fun logEvent(name: String, properties: Map<String, Any?> = mapOf()) {
        Log.d("Event",name)
        val b = Bundle()
        for ((k, v) in properties) {
            // The typed checks for Int, Long, Double and Boolean come before Serializable, which
            // Strings also match. A null value falls to else and is stored as the string "null".
            when (v) {
                is Int -> b.putInt(k,v)
                is Long -> b.putLong(k,v)
                is Double -> b.putDouble(k,v)
                is Boolean -> b.putBoolean(k,v)
                is Serializable -> b.putSerializable(k,v)
                else -> b.putString(k, v.toString())
            }
        }
        firebase.logEvent(name, b)

        Crashlytics.log(name)
        // An event whose name matches a stored trace ends that trace, which completes the timing
        // started by timeEvent.
        if (tracers.containsKey(name)) {
            tracers[name]!!.stop()
            tracers.remove(name)
        }
    }

    fun logClick(action: String) {
        Crashlytics.log("User clicked $action")
    }

}
