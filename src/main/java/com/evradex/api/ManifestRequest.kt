/*
 * Chooses the beta or production manifest address at each access and sends oldCred, which may be
 * null.
 */
package com.evradex.api

import com.evradex.singleton.UserPrefs

class ManifestRequest(
    oldCred: String? = null
) : Request {
    override val url: String
        get() {
            // An unset preference falls back to production.
            val beta = UserPrefs.getBoolean("beta") ?: false
            return if (beta) "https://beta.yoga-service.example/manifest" else "https://www.yoga-service.example/manifest"
        }
    override val parameterMap = mapOf("oldCred" to oldCred)
}
