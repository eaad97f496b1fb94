/*
 * Takes its URL from the manifest's message address at each access, without parameters.
 */
package com.evradex.api

import com.evradex.singleton.App

class MessageRequest : Request {
    override val url: String
        get() = App.instance.manifest().messageUrl()
    override val parameterMap = emptyMap<String, String>()
}
