/*
 * Request that reads its URL from the manifest on every access and sets its headers to null.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class PlaylistRequest : Request() {
    override val url get() = manifest.playlistUrl
    override val headers: Map<String, String>? = null
}
