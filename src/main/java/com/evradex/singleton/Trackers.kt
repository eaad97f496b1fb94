/*
 * Connects the app to Google Fit: checks Play services and permission, requests permission with
 * one pending completion, and records practices as a session plus data set. Each onActivityResult
 * with the matching code resolves and clears that completion, so a request must precede it.
 */
package com.evradex.singleton

import android.app.Activity
import b.b.b.b.c.c_2

import com.evradex.Duration
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.tasks.OnFailureListener

import java.util.concurrent.TimeUnit

object Trackers {
    /**
     * Non-null only between a permission request and its activity result, allowing one request at
     * a time.
     */
    private var googleFitPermissionsCompletion: ((Boolean) -> Unit)? = null
    private val GOOGLE_FIT_REQUEST_CODE = 17920

    /**
     * Short-circuits, so GoogleSignIn is not queried when Play services are unavailable.
     */
    val hasGoogleFitPermissions: Boolean
        get() = isGoogleFitAvailable && GoogleSignIn.hasPermissions(
            GoogleSignIn.getLastSignedInAccount(App.instance.context),
            c_2.p
        )

    val isGoogleFitAvailable: Boolean
        get() = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(App.instance.context) == ConnectionResult.SUCCESS

    fun requestGoogleFitPermissions(completion: (Boolean) -> Unit) {
        // Both checks throw IllegalStateException: when Play services are missing or a request is
        // already pending.
        check(isGoogleFitAvailable)
        check(googleFitPermissionsCompletion == null)
        googleFitPermissionsCompletion = completion
        GoogleSignIn.requestPermissions(
            App.instance.context,
            GOOGLE_FIT_REQUEST_CODE,
            GoogleSignIn.getLastSignedInAccount(App.instance.context),
            c_2.p
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Other request codes are ignored; only RESULT_OK counts as granted, and clearing allows a
        // new request.
        if (requestCode == GOOGLE_FIT_REQUEST_CODE) {
            googleFitPermissionsCompletion!!(resultCode == Activity.RESULT_OK)
            googleFitPermissionsCompletion = null
        }
    }

    fun recordPractice(name: String, startTime: Duration, duration: Duration) {
        val account = GoogleSignIn.getLastSignedInAccount(App.instance.context)
        // Without permission or a signed-in account the practice is silently skipped.
        if (!hasGoogleFitPermissions || account == null) {
            return
        }
        // E.g. startTime 1,000 ms and duration 600,000 ms give endTime 601,000 ms, used by both
        // session and data point.
        val endTime = startTime + duration
        val session = Session.Builder()
            .c(name)
            .b("Down Dog Yoga Practice")
            .b(startTime.millis, TimeUnit.MILLISECONDS).a(endTime.millis, TimeUnit.MILLISECONDS)
            .a("yoga")
            .a()
        val dataSource = DataSource.Builder()
            .a(App.instance.context)
            .a(0)
            .a(DataType.N)
            .a()
        val dataSet = DataSet.a(dataSource)
        val dataPoint = dataSet.e().also {
            it.a(startTime.millis, endTime.millis, TimeUnit.MILLISECONDS)
            it.a(intArrayOf(100, duration.millis.toInt(), 1))
        }
        dataSet.a(dataPoint)
        // The session and data set go in one request; success is silent and failures are only
        // logged.
        c_2.a(App.instance.context, account).a(
            b.b.b.b.c.a.a_2.a_3()
                .a(session)
                .a(dataSet)
                .a()
        ).a(
            OnFailureListener { e ->
                Logger.logError("Failed to save practice to Google Fit:\n ${e.localizedMessage}")
            }
        )
    }
}
