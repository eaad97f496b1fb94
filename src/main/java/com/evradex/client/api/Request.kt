package com.evradex.client.api

/**
 * A request to the app's server: NetworkHelper POSTs the form data in [params] to [url], which comes from the manifest.
 */
abstract class Request {
    abstract val url: String

    open val params: Map<String, String?> = emptyMap()

    open val headers: Map<String, String>? = null
}
