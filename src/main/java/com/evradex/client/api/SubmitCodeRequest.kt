/*
 * Request with one code parameter, which may be null, sent to the manifest's submit-code URL; the
 * URL is read on each access.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class SubmitCodeRequest(code: String? = null) : Request() {
	override val params = mapOf("code" to code)
	override val url: String
		get() = manifest.submitCodeUrl
}
