/*
 * Drives playback on a cast device for one sequence. On creation it registers as Cast's event
 * handler and fetches media URLs for the sequence, language and progress. A new video URL is
 * stored and, during an active cast session, loaded at the playback view's current time. Cast
 * player state changes are passed to the playback view, and its pause, resume and seek are
 * forwarded to Cast.
 */
package com.evradex.client.controllers.playback

import com.evradex.Duration
import com.evradex.client.api.ChromecastUrlsRequest
import com.evradex.client.api.RecordCastEndedRequest
import com.evradex.client.api.RecordCastStartedRequest
import com.evradex.client.api.toChromecastUrlsResponse
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Cast
import com.evradex.client.singleton.CastEventHandler
import com.evradex.client.singleton.CastState
import com.evradex.client.singleton.LoadParams
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.PlayerState

class CastController(
    private val sequenceId: String,
    private val title: String,
    private var language: String,
    private var progress: Double,
    private val playbackView: PlaybackViewController
) : PlaybackController(), CastEventHandler {
    /**
     * Both stay null until the first successful URL fetch; loadMedia asserts that videoUrl is set.
     */
    private var videoUrl: String? = null
    private var subtitleUrl: String? = null

    init {
        Cast.eventHandler = this
        App.log("castController has registered itself as Cast.eventHandler")
        fetchUrlsAndMaybeLoad()
    }

    private fun fetchUrlsAndMaybeLoad() {
        // With no devices nothing is fetched; onCastStateChanged fetches again once the state
        // leaves NO_DEVICES_AVAILABLE.
        if (Cast.castState == CastState.NO_DEVICES_AVAILABLE) {
            return
        }

        // Captured before the request, so the play state at fetch time decides whether the loaded
        // media autoplays.
        val autoplay = playbackView.isPlaying

        // The progress sent below is multiplied by 100 and truncated, so 0.375 becomes 37.
        App.log("castMediaController getMediaUrls")

        // the request takes the value as a whole percentage
        Network.sendRequestWithCallback(
            ChromecastUrlsRequest(sequenceId, language, (progress * 100).toInt())
        ) { body: String? ->
            if (body == null) {
                // A null body means the request got no response; the stored URLs are left
                // untouched.
                App.showErrorAlert()
                App.log("getMediaUrls failed: no internet")
                return@sendRequestWithCallback
            }
            val response = body.toChromecastUrlsResponse()
            if (response.videoUrl == null) {
                App.showAlert(message = response.errorMessage!!)
                App.log("getMediaUrls returned an error: ${response.errorMessage}")
            } else if (response.videoUrl == this.videoUrl) {
                App.log("getMediaUrls didn't change the videoUrl. Aborting!")
            } else {
                this@CastController.videoUrl = response.videoUrl
                this@CastController.subtitleUrl = response.subtitleUrl
                App.log("getMediaUrls succeeded, videoUrl=${this@CastController.videoUrl}, subtitleUrl=${this@CastController.subtitleUrl}")
                // Without an active session the URLs are only kept; onPlaybackStarted loads them
                // later.
                if (Cast.isCastActive()) {
                    loadMedia(true, autoplay)
                }
            }
        }
    }

    private fun loadMedia(isReload: Boolean, autoplay: Boolean) = Cast.loadWhenReady(
        LoadParams(
            title = title,
            videoUrl = videoUrl!!,
            subtitleUrl = subtitleUrl,
            playbackStartTime = playbackView.currentTime,
            autoplay = autoplay,
            isReload = isReload
        )
    )

    override fun onCastStateChanged(old: CastState, new: CastState) {
        if (old == CastState.NO_DEVICES_AVAILABLE) {
            fetchUrlsAndMaybeLoad()
        }
        playbackView.onCastStateChanged(old, new)
    }

    override fun onPlayerStateChanged() {
        when (Cast.playerState) {
            PlayerState.PLAYING -> {
                App.log("listener triggered seqVC.play()")
                playbackView.play()
            }
            PlayerState.PAUSED -> {
                App.log("listener triggered seqVC.pause()")
                playbackView.pause()
            }
            else -> {
            }
        }
    }

    /**
     * Ready when nothing is casting, or once the cast device reports playback active.
     */
    override fun isReady() = !Cast.isCastActive() || Cast.isPlaybackActive

    override fun setVolume(volume: Double, immediate: Boolean) {
        if (immediate) {
            if (progress != volume) {
                progress = volume
                fetchUrlsAndMaybeLoad()
            }
        }
    }

    override fun onPlaybackEnded(duration: Duration) {
        Network.sendRequest(RecordCastEndedRequest(sequenceId, language, playbackView.currentTime))
    }

    /**
     * Reuses fetched URLs when present; otherwise the fetch loads them on arrival if a session is
     * active. The start is recorded in either case.
     */
    override fun onPlaybackStarted() {
        if (videoUrl != null) {
            loadMedia(false, playbackView.isPlaying)
        } else {
            fetchUrlsAndMaybeLoad()
        }
        Network.sendRequest(RecordCastStartedRequest(sequenceId, language, playbackView.currentTime))
    }

    override fun onPlay() {
        Cast.endSession()
    }

    override fun onPause() {
        Cast.pause()
    }

    override fun onResume() {
        Cast.play()
    }

    override fun onSeek(duration: Duration) {
        Cast.seek(duration)
    }

    fun setLanguage(key: String) {
        language = key
        fetchUrlsAndMaybeLoad()
    }
}
