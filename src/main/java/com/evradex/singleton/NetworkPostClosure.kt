/*
 * Captures the arguments of a post so it can run later: invoking the closure passes them unchanged
 * to Network.post.
 */
package com.evradex.singleton

import org.json.JSONObject

internal class NetworkPostClosure(
    private val url: String,
    private val params: Map<String, String?>,
    private val responseKey: String?,
    private val isPriority: Boolean,
    private val callback: ((JSONObject?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        dispatchPost()
    }

    private fun dispatchPost() {
        Network.post(url, params, responseKey, isPriority, callback)
    }
}
