/*
 * Declares the network operations the app calls: posting requests, optionally saving a non-blank
 * response under a key, queuing file downloads, checking connectivity, and setting the FCM token
 * and campaign/channel values.
 */
package com.evradex.client.singleton

import com.evradex.client.CommonUri
import com.evradex.client.DownloadRequest
import com.evradex.client.api.Request

interface NetworkHelperInterface {
    fun sendRequest(request: Request)

    fun sendRequestWithCallback(request: Request, callback: (String?) -> Unit)

    /**
     * Default alias that only forwards, so implementations override sendRequestWithCallback alone;
     * sendKeyedRequest below works the same way.
     */
    fun makeRequest(request: Request, callback: (String?) -> Unit) = sendRequestWithCallback(request, callback)

    fun sendRequestWithKey(request: Request, key: Key<String>, callback: (String?) -> Unit)

    fun sendKeyedRequest(request: Request, key: Key<String>, callback: (String?) -> Unit) = sendRequestWithKey(request, key, callback)

    fun enqueueDownload(url: String, file: CommonUri, callback: ((Boolean) -> Unit)?): DownloadRequest

    fun isOffline(): Boolean

    fun setFcmToken(token: String)

    fun setHeader(campaign: String?, channel: String?)
}
