/*
 * Request registering a user by email and password, or by a Facebook, Google or Apple id token,
 * plus optional names.
 */
package com.evradex.client.api

import com.evradex.client.manifest

/**
 * Register a new user.
 */
internal class SignUpRequest(
    email: String? = null,
    password: String? = null,
    facebookIdToken: String? = null,
    googleIdToken: String? = null,
    appleIdToken: String? = null,
    firstName: String? = null,
    lastName: String? = null
) : Request() {
    /**
     * All seven keys are always present; any argument left out stays null, e.g. an email sign-up
     * leaves the three token entries null.
     */
    override val params = mapOf(
        "email" to email,
        "password" to password,
        "facebookIdToken" to facebookIdToken,
        "googleIdToken" to googleIdToken,
        "appleIdToken" to appleIdToken,
        "firstName" to firstName,
        "lastName" to lastName
    )

    /**
     * The getter reads the manifest each time the URL is requested.
     */
    override val url: String
        get() = manifest.signUpUrl
}
