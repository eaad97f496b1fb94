/*
 * Takes its URL from the app manifest at each access and sends no parameters.
 */
package com.evradex.api

import com.evradex.singleton.App

class LogoutRequest : Request {
    override val url: String
        get() = App.instance.manifest().logoutUrl()
    override val parameterMap: Map<String, String> = emptyMap()
}
