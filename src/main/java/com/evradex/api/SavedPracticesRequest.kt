/*
 * Requests saved practices from the configured endpoint, sending no parameters.
 */
package com.evradex.api

import com.evradex.singleton.App

class SavedPracticesRequest : Request {
    override val parameterMap = mapOf<String, String>()

    override val url: String
        get() = App.endpoints.savedPracticesUrl
}
