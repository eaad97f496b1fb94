/*
 * Login request sent to the manifest's login URL, carrying whichever credential fields the caller
 * supplies.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class LoginRequest(
    email: String? = null,
    password: String? = null,
    facebookIdToken: String? = null,
    googleIdToken: String? = null,
    appleIdToken: String? = null
) : Request() {
    override val url: String
        get() = manifest.loginUrl

    /**
     * Every key is always present; a credential that is not supplied maps to null.
     */
    override val params = mapOf(
        "email" to email,
        "password" to password,
        "facebookIdToken" to facebookIdToken,
        "googleIdToken" to googleIdToken,
        "appleIdToken" to appleIdToken
    )
}
