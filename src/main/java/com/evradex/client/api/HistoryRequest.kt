/*
 * Requests the history list with no parameters, using the URL from manifest's historyUrl.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class HistoryRequest : Request() {
    override val url: String
        get() = manifest.historyUrl

    override val params: Map<String, String>
        get() = emptyMap()
}
