/*
 * Request passing the given email to the forgot-password URL from manifest.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class ForgotPasswordRequest(
    email: String
) : Request() {
    override val params = mapOf("email" to email)
    override val url get() = manifest.forgotPasswordUrl
}
