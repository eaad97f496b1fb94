package com.evradex.client.api

import com.evradex.client.manifest

class LoginRequest(
    email: String? = null,
    password: String? = null,
    facebookIdToken: String? = null,
    googleIdToken: String? = null,
    appleIdToken: String? = null
) : Request() {
    override val endpoint: String
        get() = manifest.loginEndpoint

    override val fields = mapOf(
        "email" to email,
        "password" to password,
        "facebookIdToken" to facebookIdToken,
        "googleIdToken" to googleIdToken,
        "appleIdToken" to appleIdToken
    )
}
