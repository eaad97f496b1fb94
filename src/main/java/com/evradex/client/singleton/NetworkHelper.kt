package com.evradex.client.singleton

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.evradex.client.CommonUri
import com.evradex.client.DownloadRequest
import com.evradex.client.api.Request
import com.evradex.client.now
import com.evradex.fromSeconds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.iid.FirebaseInstanceId
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

/**
 * Singleton that handles network requests using Volley.
 *
 * Requests time out after 12 seconds. Only one request is sent at a time; subsequent requests are queued up and sent
 * one at a time. A failed request is sent once more; if that fails too, every queued request with a callback receives
 * null and is removed from the queue.
 *
 * Requests without a callback are saved to disk until they succeed, and are loaded and queued again when the app
 * restarts.
 */
internal object NetworkHelper : NetworkHelperInterface {
    // ktlint-disable no-multi-spaces
    private val params = mutableMapOf<String, String?>(
        "version" to activity.versionName,
        "versionCode" to activity.versionCode.toString(),
        "deviceType" to if (activity.resources.displayMetrics.run {
                // Tablet means the shorter screen side exceeds 600 dp. For example, 1200 px at
                // density 2.0 is exactly 600 dp, so that device counts as a phone.
                minOf(heightPixels, widthPixels) / density > 600
            }) "android_tablet" else "android_phone",
        "deviceDescription" to Build.MODEL,
        "screenScale" to activity.resources.displayMetrics.density.toString(),
        "osVersion" to Build.VERSION.RELEASE,
        "osBuild" to Build.ID,
        "timeZone" to TimeZone.getDefault().id,
        "locale" to Locale.getDefault().toString()
    )
    // ktlint-enable no-multi-spaces

    init {
        // fetch the FCM token
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure no fcmToken key is set, so requests go out without it.
                    Logger.logError("error generating FCM Token: ${task.exception}")
                    return@addOnCompleteListener
                }

                // Stored in the shared params, so the token is sent with every later request.
                setFcmToken(task.result!!.token)
            }

        // set advertisingId
        runOnBackground {
            // The advertising id lookup blocks, so it runs off the main thread.
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(activity).let { adInfo ->
                    params["advertisingId"] = adInfo.id
                    // Sent as the string "true" or "false".
                    params["lat"] = adInfo.isLimitAdTrackingEnabled.toString()
                }
            } catch (e: Exception) {
                // The key is still added with a null value. post() only waits for the key to
                // exist, and null values are dropped from the form data.
                params["advertisingId"] = null
            }
        }
    }

    private val contentResolver = activity.contentResolver

    private val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * All posts share this queue. onDestroy() cancels everything in it.
     */
    private val requestQueue = Volley.newRequestQueue(activity)

    /** Used to persist outstanding requests to disk */
    private var pendingRequestIds = listOf<String>()

    /* Represents a queued request. */
    private class RequestInfo(
        val url: String,
        val params: Map<String, String>,
        val callback: ((String?) -> Unit)?,
        val savedResponseKey: Key<String>?,
        val pendingRequestKey: String?
    ) {
        // Exactly one of callback and pendingRequestKey is set. savedResponseKey is allowed only
        // when there is a callback.
        init {
            if (callback != null) {
                check(pendingRequestKey == null) { "Can't have callback and pendingRequestKey" }
            } else {
                check(pendingRequestKey != null) { "Must have pendingRequestKey when no callback" }
                check(savedResponseKey == null) { "Can't have savedResponseKey without callback" }
            }
        }
    }

    /**
     * First in, first out. While requestInFlight is true, the head at index 0 is the request being
     * sent.
     */
    private val queuedRequests = mutableListOf<RequestInfo>()

    /**
     * Set when post() starts the queue. Cleared when the queue empties or a retry fails.
     */
    private var requestInFlight = false

    private val downloadRequests = mutableListOf<DownloadRequest>()

    @Suppress("ObjectPropertyName")
    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Gives -1 if the extra is absent.
            val downloadId = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            // downloadRequests lives only in memory, so downloads enqueued before a restart are
            // not found.
            val downloadRequest = downloadRequests.firstOrNull { it.downloadId == downloadId }
            if (downloadRequest == null) {
                Logger.logError("Download completed, but did not find request with id $downloadId")
                return
            }
            if (downloadRequest.isSuccessful) {
                try {
                    val uri = downloadManager.getUriForDownloadedFile(downloadId)
                    // Any failure here, such as an existing destination file, reports false
                    // instead of throwing.
                    copyUriToFile(uri, downloadRequest.file)
                    downloadRequest.callback?.invoke(true)
                } catch (e: Exception) {
                    downloadRequest.callback?.invoke(false)
                }
            } else {
                Log.e("Network", "Failed DownloadManager download, ${downloadRequest.reason}")
                downloadRequest.callback?.invoke(false)
            }

            // A found request is removed after its callback, whatever the outcome.
            downloadRequests.remove(downloadRequest)
        }
    }

    // load the requests that were saved to disk and queue them again
    init {
        // The id list is stored under Key.PendingRequestIds. Each request's JSON is stored under
        // Key.PendingRequest(id). Restored requests are only queued here; they are sent once the
        // next post() starts the queue.
        setPendingRequestIds(UserPrefs.getStringList(Key.PendingRequestIds))
        for (id in pendingRequestIds) {
            val key = Key.PendingRequest(id)
            val json = UserPrefs.getString(key)?.let { JSONObject(it) }
            if (json != null) {
                val paramsObj = json.getJSONObject("params")
                val requestParams = paramsObj.keys().asSequence().associateWith { paramsObj.getString(it) }
                val url = json.getString("url")
                // No callback and a pendingRequestKey, which satisfies the RequestInfo checks.
                queuedRequests.add(RequestInfo(url, requestParams, null, null, id))
                continue
            }
            // Reached when no JSON is stored for the id. Debug builds stop here; release builds
            // log it and leave the id in the list.
            val message = "Missing or invalid json for $key: ${UserPrefs.getString(key)}"
            if (activity.isDebugBuild()) {
                throw RuntimeException(message)
            }
            Logger.logError(message)
        }
    }

    override fun setFcmToken(token: String) {
        params["fcmToken"] = token
    }

    // Campaign and channel of the deferred app link are sent with every request
    override fun setHeader(campaign: String?, channel: String?) {
        // A null or empty value keeps any value set earlier.
        if (!campaign.isNullOrEmpty()) {
            params["campaign"] = campaign
        }
        if (!channel.isNullOrEmpty()) {
            params["channel"] = channel
        }
    }

    /**
     * POST request with form params, a timeout of 12 seconds and no retries.
     */
    private class PostRequest(
        url: String,
        private val params: Map<String, String>,
        callback: (
            response: String?,
            error: VolleyError?
        ) -> Unit
    ) : StringRequest(
        Method.POST,
        url,
        Response.Listener<String> { callback(it, null) },
        Response.ErrorListener { callback(null, it) }
    ) {
        init {
            // Timeout of 12000 ms, zero Volley retries, backoff multiplier 1. The one retry is
            // handled by the queue logic instead.
            setRetryPolicy(DefaultRetryPolicy(12000, 0, 1f))
        }

        // Sent as the form-encoded POST body.
        override fun getParams() = params
    }

    /**
     * Authenticated POST to `url`, with `customParams` passed as form data.
     * `callback` receives the result string, or null if it is blank or the request failed.
     *
     * If `key` is specified, a non-blank result of the request will be saved to disk.
     * */
    private fun post(
        url: String,
        customParams: Map<String, String?>,
        key: Key<String>?,
        allowRetry: Boolean,
        callback: ((String?) -> Unit)?
    ) {
        // Retry the request once the advertising id lookup has finished
        if (!params.containsKey("advertisingId")) {
            // Polls every 0.25 s until the background lookup stores advertisingId, whether the
            // lookup succeeds or not.
            App.runAfterDelay(fromSeconds(0.25)) { NetworkHelper.post(url, customParams, key, allowRetry, callback) }
            return
        }

        // The queue and requestInFlight are changed on the main thread, both here and in the
        // response handler.
        runOnMain {
            // With +, the right side wins, so a shared param replaces a same-named custom param.
            // Null values are dropped.
            val formData = (customParams + params).filter { it.value != null }.mapValues { it.value!! }.toMutableMap()

            // timestamp, cred and languageOption are set after the merge, so they replace any
            // same-named key. languageOption is "" when no language is saved.
            formData["timestamp"] = now().epochMillis().toString()

            App.credential?.let { formData["cred"] = it }

            formData["languageOption"] = UserPrefs.getString(Key.Language) ?: ""

            // save all requests without callback to disk, with a key equal to current epoch time.
            val pendingRequestKey =
                if (callback != null) null
                else {
                    // The request is written to disk before it is queued, so it survives a restart
                    // even if it was never sent.
                    val id = now().epochMillis().toString()
                    val paramObj = formData.entries.fold(JSONObject()) { r, t -> r.put(t.key, t.value) }
                    val requestObj = JSONObject().put("url", url).put("params", paramObj)
                    UserPrefs.setString(Key.PendingRequest(id), requestObj.toString())
                    setPendingRequestIds(pendingRequestIds + id)
                    id
                }
            queuedRequests.add(RequestInfo(url, formData, callback, key, pendingRequestKey))

            // in debug builds, build the POST request as a URL string; the result is not used
            if (activity.isDebugBuild()) {
                "$url?" + formData.map { "${it.key}=${it.value.replace(" ", "%20")}" }.joinToString("&")
            }

            // A request already in flight will send this one when the queue reaches it.
            if (requestInFlight) return@runOnMain
            requestInFlight = true
            sendQueuedRequest(true)
        }
    }

    private fun sendQueuedRequest(shouldRetry: Boolean) {
        // The queue must be non-empty. The head stays at index 0 until it succeeds, so a retry
        // resends the same request.
        val thisReq = queuedRequests[0]
        requestQueue.add(
            PostRequest(thisReq.url, thisReq.params) { res, err ->
                // if Activity is no longer active, discard the response.
                if (!activity.isActive) return@PostRequest
                // run callback on main thread.
                runOnMain {
                    // the request has succeeded
                    if (res != null) {
                        // fire callback
                        thisReq.callback?.run {
                            // if key is passed, save the response to disk
                            thisReq.savedResponseKey?.let { key ->
                                if (res.isNotBlank()) {
                                    // A blank response is not saved, and the callback receives it
                                    // as null.
                                    UserPrefs.setString(key, res)
                                }
                            }
                            invoke(if (res.isNotBlank()) res else null)
                        }
                        // remove from pending requests
                        thisReq.pendingRequestKey?.let { id ->
                            setPendingRequestIds(pendingRequestIds.filterNot { it == id })
                            // Removed only after success, so a request without a callback stays on
                            // disk through failures and restarts.
                            UserPrefs.remove(Key.PendingRequest(id))
                        }
                        // move to next queued request
                        queuedRequests.removeAt(0)
                        if (queuedRequests.isEmpty()) requestInFlight = false
                        else sendQueuedRequest(true)
                        return@runOnMain
                    }

                    // request has failed. If it should be retried, do that.
                    if (shouldRetry) {
                        // Second and last attempt for the head request; shouldRetry is false this
                        // time.
                        sendQueuedRequest(false)
                    } else {
                        // failed retry, fire fatal error callbacks and return
                        var i = 0
                        // Every request with a callback, the head included, gets null and is
                        // dropped. Requests without a callback stay queued and on disk.
                        while (i < queuedRequests.size) {
                            val requestCallback = queuedRequests[i].callback
                            if (requestCallback != null) {
                                requestCallback.invoke(null)
                                queuedRequests.removeAt(i)
                                continue
                            }
                            i++
                        }
                        // Cleared so the next post() restarts the queue, beginning with any
                        // requests still waiting.
                        requestInFlight = false
                    }
                }
            }
        )
    }

    /**
     * Keeps the in-memory id list and the stored list in step.
     */
    private fun setPendingRequestIds(ids: List<String>) {
        pendingRequestIds = ids
        UserPrefs.setStringList(Key.PendingRequestIds, ids)
    }

    override fun sendRequest(request: Request) {
        // No callback, so the request is stored until it succeeds.
        post(request.url, request.params, null, true, null)
    }

    override fun sendRequestWithCallback(request: Request, callback: (String?) -> Unit) {
        post(request.url, request.params, null, true, callback)
    }

    override fun sendRequestWithKey(request: Request, key: Key<String>, callback: (String?) -> Unit) {
        // A non-blank response is also saved under key.
        post(request.url, request.params, key, true, callback)
    }

    override fun enqueueDownload(url: String, file: CommonUri, callback: ((Boolean) -> Unit)?): DownloadRequest {
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        val downloadId = downloadManager.enqueue(request)

        // Completion is reported only while the receiver from registerDownloadReceiver is
        // registered.
        val downloadRequest = DownloadRequest(downloadManager, downloadId, file.toFile(), callback)

        downloadRequests.add(downloadRequest)

        return downloadRequest
    }

    override fun isOffline(): Boolean {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as offline.
        return cm.activeNetworkInfo?.isConnectedOrConnecting != true
    }

    private fun copyUriToFile(src: Uri, dest: java.io.File) {
        // content URIs are read through the resolver. Any other URI is treated as a file path.
        if (src.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver.openInputStream(src).use { input ->
                java.io.FileOutputStream(dest).use { output ->
                    input!!.copyTo(output)
                }
            }
        } else {
            // Kotlin File.copyTo throws if dest already exists.
            java.io.File(src.path!!).copyTo(dest)
        }
    }

    fun trackEvent(name: String, value: String) {
    }

    /**
     * Pair with onDestroy(). Unregistering a receiver that was never registered throws.
     */
    fun registerDownloadReceiver() {
        activity.registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    fun onDestroy() {
        activity.unregisterReceiver(onDownloadComplete)
        requestQueue.cancelAll(RequestQueue.RequestFilter { true })
    }
}
