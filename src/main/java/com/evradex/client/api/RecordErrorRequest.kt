/*
 * Records a single error message against the manifest's error-recording URL.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class RecordErrorRequest(message: String) : Request() {
    override val params = mapOf("message" to message)
    override val url: String get() = manifest.recordErrorUrl
}
