/*
 * Merges caller and shared parameters into a request, queues it on Network.queuedRequests and
 * starts sending when the queue is idle.
 */
package com.evradex.singleton

import com.evradex.now
import org.json.JSONObject

internal class NetworkPostClosure2(
    private val params: Map<String, String?>,
    private val callback: ((JSONObject?) -> Unit)?,
    private val url: String,
    private val responseKey: String?
) : () -> Unit {
    override fun invoke() {
        buildAndQueueRequest()
    }

    private fun buildAndQueueRequest() {
        val finalParams = LinkedHashMap<String, String>()
        // The right map wins on clashes, so commonRequestParams overrides caller params; null
        // values are skipped.
        for ((key, value) in params + Network.commonRequestParams) {
            if (value != null) {
                finalParams[key] = value
            }
        }
        // These are set after the merge, so they override any same-named parameter.
        finalParams["timestamp"] = "${now().millis}"
        App.instance.cred?.let { finalParams["cred"] = it }
        finalParams["languageOption"] = UserPrefs.getString("language") ?: ""
        // Callback-less requests are saved to UserPrefs as {url, params} under prefix plus millis,
        // and tracked in pendingRequestKeys until a response removes them.
        val pendingRequestKey = if (callback == null) {
            val key = Network.pendingRequestKeyPrefix + now().millis
            val paramsObject = JSONObject()
            finalParams.forEach { paramsObject.put(it.key, it.value) }
            val object_ = JSONObject()
            object_.put("url", url)
            object_.put("params", paramsObject)
            UserPrefs.set(key, object_.toString())
            Network.pendingRequestKeys += key
            key
        } else {
            null
        }
        Network.queuedRequests += Network.RequestInfo(url, finalParams, callback, responseKey, pendingRequestKey)
        // Sending is kicked off only when idle; otherwise the response handler reaches this
        // request in turn.
        if (!Network.sendingRequests) {
            Network.sendingRequests = true
            Network.sendQueuedRequest(true)
        }
    }
}
