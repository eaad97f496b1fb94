/*
 * Sends form-encoded POST requests and file downloads through a single Volley queue, attaching a
 * shared map of device and app parameters that fills in over time. `initialize` must run first: it
 * creates the queue, fills the shared parameters, starts the asynchronous token and advertising-id
 * lookups, and reloads persisted requests into `queuedRequests`. Posts wait until the advertising
 * id entry exists, then continue on the UI thread. Queued requests are always sent from the head
 * of the list. Downloads write the response bytes to a file on a background thread and report the
 * result back on the UI thread.
 */
package com.evradex.singleton

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.evradex.parseJsonObject
import com.evradex.toDelayMillis
import com.evradex.api.Request
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.iid.FirebaseInstanceId
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread

actual object Network {
    /**
     * Created in `initialize`; calling `onDestroy`, `sendQueuedRequest` or `download` before that
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var volleyQueue: RequestQueue

    /**
     * Filled by `initialize`, `setReferrerInfo`, `setToken` and the background advertising id
     * lookup; whether the "advertisingId" key is present decides if `post` can go ahead.
     */
    internal val commonRequestParams: MutableMap<String, String> = mutableMapOf()

    internal class RequestInfo(
        val url: String,
        val params: Map<String, String>,
        val callback: ((JSONObject?) -> Unit)?,
        val savedResponseKey: String?,
        val pendingRequestKey: String?
    ) {
        // Allows exactly one of `callback` or `pendingRequestKey`, and allows `savedResponseKey`
        // only with a callback; requests restored in `initialize` pass null, null and a key, which
        // passes.
        init {
            if (callback == null) {
                if (pendingRequestKey == null) {
                    throw IllegalStateException("Must have pendingRequestKey when no callback")
                } else if (savedResponseKey != null) {
                    throw IllegalStateException("Can't have savedResponseKey without callback")
                }
            } else if (pendingRequestKey != null) {
                throw IllegalStateException("Can't have callback and pendingRequestKey")
            }
        }
    }

    /**
     * Turns Volley's two listeners into one callback: success gives (body, null), failure gives
     * (null, error).
     */
    private class PostRequest(
        url: String,
        private val params: Map<String, String>,
        callback: (String?, VolleyError?) -> Unit
    ) : StringRequest(
        com.evradex.api.Request.Method.POST,
        url,
        Response.Listener<String> { callback(it, null) },
        Response.ErrorListener { callback(null, it) }
    ) {
        init {
            // A 12-second timeout, zero retries and a backoff multiplier of 1, so each failure is
            // reported once.
            setRetryPolicy(DefaultRetryPolicy(12000, 0, 1f))
        }

        override fun getParams(): Map<String, String> = params
    }

    private class DownloadRequest(
        url: String,
        private val toFile: File,
        private val callback: ((Boolean) -> Unit)?
    ) : com.evradex.api.Request<ByteArray>(
        com.evradex.api.Request.Method.GET,
        url,
        Response.ErrorListener {
            /**
             * The failure callback is skipped while the app is not active.
             */
            if (App.isActive) {
                callback?.invoke(false)
            }
        }
    ) {
        override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> {
            // Passes the raw body bytes through, with cache headers parsed from the response.
            return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))
        }

        override fun deliverResponse(response: ByteArray?) {
            if (App.isActive) {
                // Write the file off the main thread, then report back on the UI thread
                thread(isDaemon = true) {
                    // An existing file is left untouched, yet the callback still reports true.
                    if (!toFile.exists()) {
                        val stream = FileOutputStream(toFile)
                        val channel = stream.channel
                        val buffer = ByteBuffer.wrap(response)
                        while (buffer.hasRemaining()) {
                            channel.write(buffer)
                        }
                        // Flushes content and metadata to storage before the UI callback reports
                        // success.
                        channel.force(true)
                        channel.close()
                        stream.close()
                    }
                    App.runOnUiThread {
                        callback?.invoke(true)
                    }
                }
            }
        }
    }

    internal var sendingRequests: Boolean = false
    /**
     * `sendQueuedRequest` always reads element 0, so this list must be non-empty when it runs.
     */
    internal val queuedRequests = mutableListOf<RequestInfo>()

    internal val PENDING_REQUEST_KEY_PREFIX = "pendingRequest"

    /**
     * Read from UserPrefs when the object is first used; each assignment writes the new list back,
     * so replace the list rather than keep a stale copy.
     */
    internal var pendingRequestKeys: List<String> = UserPrefs.getStringList("pendingRequestKeys")
        set(value) {
            field = value
            UserPrefs.set("pendingRequestKeys", value)
        }

    actual fun onDestroy() {
        // cancel all pending requests
        volleyQueue.cancelAll { true }
    }

    actual fun isOffline(): Boolean {
        val cm = App.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as offline.
        return cm.activeNetworkInfo?.isConnectedOrConnecting != true
    }

    actual fun initialize() {
        volleyQueue = Volley.newRequestQueue(App.context().applicationContext)

        commonRequestParams["version"] = "3.8.4"
        commonRequestParams["versionCode"] = 118.toString()
        val metrics = App.context().resources.displayMetrics
        // Example: 1080x1920 at density 3 gives 360 dp, a phone; 1600x2560 at density 2 gives 800
        // dp, a tablet; exactly 600 counts as a phone.
        val smallestScreenWidthDp = Math.min(metrics.heightPixels, metrics.widthPixels) / metrics.density
        commonRequestParams["deviceType"] = if (smallestScreenWidthDp > 600) "android_tablet" else "android_phone"
        commonRequestParams["deviceDescription"] = Build.MODEL
        commonRequestParams["screenScale"] = App.screenScale().toString()
        commonRequestParams["osVersion"] = Build.VERSION.RELEASE
        commonRequestParams["osBuild"] = Build.ID
        commonRequestParams["timeZone"] = TimeZone.getDefault().id
        commonRequestParams["locale"] = Locale.getDefault().toString()
        commonRequestParams["app"] = if (App.isIntro) "intro" else "original"
        if (App.isIntro) {
            commonRequestParams["intro"] = true.toString()
        }

        // The token arrives asynchronously, so early requests go out without "fcmToken".
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { setToken(it.token) }

        App.runWhenReady {
            // Any failure gives null, which is stored as an empty string so the key still exists
            // and waiting posts can proceed.
            val advertisingId = try {
                AdvertisingIdClient.getAdvertisingIdInfo(App.context()).id
            } catch (e: Exception) {
                null
            }
            commonRequestParams["advertisingId"] = advertisingId ?: ""
        }

        // Restore requests that were persisted but not yet sent
        for (key in pendingRequestKeys) {
            // Entries with missing or unparsable JSON are logged and skipped, but their keys stay
            // in `pendingRequestKeys`.
            val json = UserPrefs.getString(key)?.parseJsonObject()
            if (json != null) {
                val params = json.getJSONObject("params").let { paramsJson ->
                    paramsJson.keys().asSequence().associateBy({ it }, { paramsJson.getString(it) })
                }
                // Restored with no callback and their own key, which is the only form
                // `RequestInfo` allows for them.
                queuedRequests.add(RequestInfo(json.getString("url"), params, null, null, key))
            } else {
                Logger.logError("Missing or invalid json for $key: ${UserPrefs.getString(key)}")
            }
        }
    }

    actual fun setReferrerInfo(campaign: String?, channel: String?) {
        // Null or empty values leave any earlier entry in place.
        if (!campaign.isNullOrEmpty()) {
            commonRequestParams["campaign"] = campaign
        }
        if (!channel.isNullOrEmpty()) {
            commonRequestParams["channel"] = channel
        }
    }

    actual fun post(request: Request, callback: (JSONObject?) -> Unit) {
        // All three public entry points pass retry as true; they differ only in the callback and
        // the saved-response key.
        post(request.url, request.params, null, true, callback)
    }

    actual fun postAndSave(request: Request, savedResponseKey: String, callback: (JSONObject?) -> Unit) {
        post(request.url, request.params, savedResponseKey, true, callback)
    }

    actual fun post(request: Request) {
        post(request.url, request.params, null, true, null)
    }

    internal fun post(
        url: String,
        requestSpecificParams: Map<String, String>,
        savedResponseKey: String?,
        retry: Boolean,
        callback: ((JSONObject?) -> Unit)?
    ) {
        // Checks again every 0.25 seconds with no upper limit until the advertising id lookup has
        // stored a value.
        if ("advertisingId" !in commonRequestParams) {
            // Try again later if advertisingId not ready
            App.runDelayed(
                0.25.toDelayMillis(),
                NetworkPostClosure(url, requestSpecificParams, savedResponseKey, retry, callback)
            )
            return
        }

        // Once the id is present, the request and callback are handed to the UI thread together.
        App.runOnUiThread(NetworkPostClosure2(requestSpecificParams, callback, url, savedResponseKey))
    }

    internal fun sendQueuedRequest(retry: Boolean) {
        val request = queuedRequests[0]
        // The closure gets the `RequestInfo` itself and the retry flag, so it can act on the head
        // entry when the response arrives.
        val stringRequest = PostRequest(request.url, request.params, NetworkSendQueuedRequestClosure(request, retry))
        volleyQueue.add(stringRequest)
    }

    actual fun download(url: String, toFile: File, callback: (Boolean) -> Unit): com.evradex.api.Request<ByteArray> {
        val request = DownloadRequest(url, toFile, callback)
        volleyQueue.add(request)
        // Returned so the caller can keep or cancel the request.
        return request
    }

    fun setToken(fcmToken: String) {
        Log.d("fcm", fcmToken)
        // Later requests include the latest token; a new token replaces the old one.
        commonRequestParams["fcmToken"] = fcmToken
    }
}
