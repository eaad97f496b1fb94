/*
 * Handles one send attempt for the head of Network.queuedRequests: a response feeds its callback,
 * deletes its saved copy and sends the next; a failure resends once or fails callback requests and
 * stops.
 */
package com.evradex.singleton

import com.android.volley.VolleyError
import com.evradex.parseJsonObject

internal class NetworkSendQueuedRequestClosure(
    private val info: Network.RequestInfo,
    private val isRetry: Boolean
) : (String?, VolleyError?) -> Unit {
    override fun invoke(
        response: String?,
        err: VolleyError?
    ) {
        handleResponse(response, err)
    }

    private fun handleResponse(
        response: String?,
        err: VolleyError?
    ) {
        // While logged out nothing happens: the head stays queued and sendingRequests is not
        // reset.
        if (!App.instance.isLoggedIn) {
            return
        }

        App.instance.runOnUi {
            if (response != null) {
                info.callback?.let {
                    val json = parseJsonObject(response)
                    // An unparseable body is logged with cred shown as ***, is not cached, and the
                    // callback still gets null.
                    if (json == null) {
                        Logger.logError("Error parsing response: $response at ${info.url}?${info.params.map { "${it.key}=${if (it.key == "cred") "***" else it.value}" }.joinToString("&")}")
                    } else {
                        if (info.savedResponseKey != null) {
                            UserPrefs.set(info.savedResponseKey, response)
                        }
                    }
                    it(json)
                }
                if (info.pendingRequestKey != null) {
                    Network.pendingRequestKeys = Network.pendingRequestKeys.filter { it != info.pendingRequestKey }
                    UserPrefs.remove(info.pendingRequestKey)
                }

                // The answered request is the head, so index 0 is removed; an empty queue ends
                // sending.
                Network.queuedRequests.removeAt(0)
                if (Network.queuedRequests.isEmpty()) {
                    Network.sendingRequests = false
                } else {
                    Network.sendQueuedRequest(true)
                }
            } else {
                // The first failure resends with isRetry false, so a second failure takes the else
                // branch.
                if (isRetry) {
                    Network.sendQueuedRequest(false)
                } else {
                    // Removing shifts the next request into index i, so i only advances past requests without a callback
                    var i = 0
                    // Example: [A with callback, B without, C with] calls A(null) and C(null),
                    // leaving only B.
                    while (i < Network.queuedRequests.size) {
                        val callback = Network.queuedRequests[i].callback
                        if (callback != null) {
                            callback(null)
                            Network.queuedRequests.removeAt(i)
                        } else {
                            i++
                        }
                    }
                    // Callback-less requests stay queued and saved in UserPrefs; sending stops
                    // until a new enqueue restarts it.
                    Network.sendingRequests = false
                }
            }
        }
    }
}
