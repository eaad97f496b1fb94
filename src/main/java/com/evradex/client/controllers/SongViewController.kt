/*
 * Shows a song and starts its preview as soon as the controller is built. openLink pauses
 * playback, reports the link type and song id to the server, then opens the URL.
 */
package com.evradex.client.controllers

import com.evradex.client.CommonUri
import com.evradex.client.MediaPlayer
import com.evradex.client.ViewController
import com.evradex.client.api.LinkType
import com.evradex.client.api.RecordLinkClickedRequest
import com.evradex.client.api.Song
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.views.SongView

class SongViewController(val song: Song) : ViewController() {

    override val view = SongView(this)

    /**
     * With no previewUrl nothing is loaded, yet play() is still called.
     */
    private val player = MediaPlayer(
        loop = false,
        autoPlay = true
    ).apply {
        song.previewUrl?.let { load(CommonUri(it)) }
        play()
    }

    override fun onResume() {
        player.pause()
        player.stop()
    }

    fun openLink(url: String, linkType: LinkType) {
        Logger.logMessage("$linkType ${song.id}")
        player.pause()
        // The click is sent before the URL opens and its result is not awaited.
        Network.sendRequest(
            RecordLinkClickedRequest(
                song.id,
                linkType
            )
        )
        App.openUrl(url)
    }
}
