/*
 * Records finished practices as Google Fit sessions and obtains the Fit activity read/write
 * permission that recording needs. requestAuthorization stores one pending callback and starts the
 * permission request under a fixed request code. The host must then pass the activity result to
 * handleActivityResult, which reports whether the result was RESULT_OK and clears the callback.
 * recordPractice checks Play services and the permission through hasFitPermissions, and does
 * nothing when either is missing.
 */
package com.evradex.client.singleton

import android.app.Activity
import com.evradex.Duration
import com.evradex.client.Strings
import com.evradex.client.api.AppType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import java.util.concurrent.TimeUnit

/**
 * Handles usage tracking through Google Fit.
 *
 * Service availability is dependent on permission from the user.
 */
object Trackers: TrackersInterface {
    /**
     * Request code that tags the permission request, so handleActivityResult ignores results from
     * any other request.
     */
    private var requestCode = 17920

    /**
     * Callback of the one permission request in flight; non-null means a request is pending.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    /**
     * Play services are checked first, so GoogleSignIn is not queried when they are unavailable.
     */
    val hasFitPermissions: Boolean
        get() = isGooglePlayServicesAvailable && GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(activity),
                Fitness.SCOPE_ACTIVITY_READ_WRITE
        )

    val isGooglePlayServicesAvailable: Boolean
        get() = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) ==
                ConnectionResult.SUCCESS

    /**
     * Records a fit session in GoogleFit
     */
    fun recordPractice(id: String, start: Duration, length: Duration) {
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        val sessionName = when (App.appType) {
            AppType.ORIGINAL,
            AppType.INTRO,
            AppType.PRENATAL -> Strings.yoga
            AppType.HIIT,
            AppType.SEVEN -> Strings.hiit
            AppType.BARRE -> Strings.barre
        }
        val dataType = when (App.appType) {
            AppType.ORIGINAL,
            AppType.INTRO,
            AppType.PRENATAL -> "yoga"
            AppType.HIIT,
            AppType.SEVEN -> "interval_training.high_intensity"
            AppType.BARRE -> "aerobics"
        }

        // The session label and activity are chosen above by app type; for example, HIIT and SEVEN
        // both map to the high-intensity interval activity. Without permission or a signed-in
        // account nothing is written.
        if (hasFitPermissions && account != null) {

            val end = start + length

            val session = Session.Builder()
                    .setIdentifier(id)
                    .setDescription(sessionName)
                    .setStartTime(start.toMillis(), TimeUnit.MILLISECONDS)
                    .setEndTime(end.toMillis(), TimeUnit.MILLISECONDS)
                    .setActivity(dataType)
                    .build()

            val dataSource = DataSource.Builder()
                    .setAppPackageName(activity)
                    .setType(DataSource.TYPE_RAW)
                    .setDataType(DataType.AGGREGATE_ACTIVITY_SUMMARY)
                    .build()

            val dataSet = DataSet.builder(dataSource).add(DataPoint.builder(dataSource)
                    .setTimeInterval(start.toMillis(), end.toMillis(), TimeUnit.MILLISECONDS)
                    .setIntValues(100, length.toMillis().toInt(), 1)
                    .build()).build()

            val request = SessionInsertRequest.Builder()
                    .setSession(session)
                    .addDataSet(dataSet)
                    .build()

            // Insertion runs asynchronously; a failure is only logged and the caller is not told.
            Fitness.getSessionsClient(activity, account)
                    .insertSession(request)
                    .addOnFailureListener { e ->
                        Logger.logError("Failed to save practice to Google Fit:\n ${e.localizedMessage}")
                    }
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == this.requestCode) {
            when (val callback = this.resultCallback) {
                // A matching result with no pending callback throws NullPointerException.
                null -> throw NullPointerException()
                else -> callback(resultCode == Activity.RESULT_OK)
            }
            resultCallback = null
        }
    }

    val isTrackingSupported: Boolean
        get() = false

    /**
     * Fails with IllegalStateException if Play services are unavailable or another request is
     * still pending, so only one callback waits at a time.
     */
    fun requestAuthorization(callback: (Boolean) -> Unit) {
        check(isGooglePlayServicesAvailable)
        check(resultCallback == null)
        resultCallback = callback

        GoogleSignIn.requestPermissions(
                activity,
                requestCode,
                GoogleSignIn.getLastSignedInAccount(activity),
                Fitness.SCOPE_ACTIVITY_READ_WRITE
        )
    }
}
