/*
 * Shows a landscape loading screen while a generate or practice request is sent. It then parses
 * the reply into a sequence and playlist, starts buffering the media players, and pushes playback
 * once they are ready. When the view becomes visible it schedules the rotating loading messages,
 * starts the progress loop and posts the request. The network callback fills in the sequence and
 * players that the progress loop polls. The backedOut and transitioning flags, read through
 * isLeaving, stop late callbacks, timers and back presses from acting once the screen is leaving.
 */
package com.evradex.client.controllers

import com.evradex.Duration
import com.evradex.fromSeconds
import com.evradex.client.CommonUri
import com.evradex.client.MediaPlayer
import com.evradex.client.Orientation
import com.evradex.client.ViewController
import com.evradex.client.api.GenerateRequest
import com.evradex.client.api.Playlist
import com.evradex.client.api.PracticeRequest
import com.evradex.client.api.Request
import com.evradex.client.api.Sequence
import com.evradex.client.api.toGenerateResponse
import com.evradex.client.api.toPracticeResponse
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.manifest
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.views.LoadingView

class LoadingViewController(
    private val request: Request, // GenerateRequest or PracticeRequest
) : ViewController(Orientation.LANDSCAPE) {
    /**
     * Stays null until a reply is parsed; while it is null the progress loop aims at 0.7 instead
     * of measuring player readiness.
     */
    private var sequence: Sequence? = null
    private var playlist: Playlist? = null
    private var videoPlayer: MediaPlayer? = null
    private var musicPlayer: MediaPlayer? = null
    private var voicePlayer: MediaPlayer? = null

    private var backedOut = false
    private var transitioning = false
    private var requestPosted = false
    private var sequenceDuration = Duration.zero
    /**
     * Count of earlier loading screens read from preferences, or 0 if none was stored; the view
     * setup below stores this value plus one.
     */
    val numViews = UserPrefs.get(Key.LoadingNumViews) ?: 0
    private var progress = .01

    private val loadingView = LoadingView(this).also {
        UserPrefs[Key.LoadingNumViews] = numViews + 1
        it.animateLoadedProportion(progress, Duration.zero)
        // Shows the first manifest message at once, or an empty string when the list is empty; the
        // remaining messages are scheduled in onViewBecameVisible.
        it.setMessage(manifest.loadingMessages.getOrElse(0) { "" })
    }

    init {
        // Only these two request types have a reply parser in requestCallback.
        check(request is GenerateRequest || request is PracticeRequest) {
            "sequenceRequest must be a GenerateRequest or a PracticeRequest"
        }
    }

    override fun onStart() {
        onBack()
    }

    override fun onViewBecameVisible() {
        check(sequence == null) { "Already got sequenceResponse, not reposting request" }

        if (!requestPosted) {
            // Message i+1 is shown after delay i+1, with each delay measured from now, so
            // loadingMessageDelays must be at least as long as loadingMessages; with zero or one
            // message nothing is scheduled.
            repeat(manifest.loadingMessages.size - 1) {
                val message = manifest.loadingMessages[it + 1]
                val delay = manifest.loadingMessageDelays[it + 1]
                App.runAfterDelay(delay) {
                    if (!isLeaving) {
                        loadingView.setMessage(message)
                    }
                }
            }
            updateLoadingProgress()
            Network.sendRequestWithCallback(request) {
                requestCallback(it)
            }
        }
    }

    override fun createView() = loadingView

    private val isLeaving: Boolean
        get() = transitioning || backedOut

    private fun requestCallback(response: String?) {
        // Replies that arrive after a back press or after the push to playback are dropped.
        if (isLeaving) return
        // A null reply is treated as a failed request: an error alert is shown, and dismissing it
        // leaves the screen.
        if (response == null) {
            App.showErrorAlert {
                onBack()
            }
            return
        }

        when (request) {
            is GenerateRequest ->
                response.toGenerateResponse().let { generateResponse ->
                    val errorMessage = generateResponse.errorMessage
                    if (errorMessage != null) {
                        App.showAlert("Error generating sequence", errorMessage) {
                            onBack()
                        }
                        return
                    } else {
                        sequence = generateResponse.sequence
                        playlist = generateResponse.playlist
                    }
                }

            is PracticeRequest ->
                response.toPracticeResponse().let { practiceResponse ->
                    sequence = practiceResponse.sequence
                    playlist = practiceResponse.playlist
                    // Start position handed to playback; it is zero when the reply carries none.
                    sequenceDuration = practiceResponse.sequenceStartTime ?: Duration.zero
                }

            else -> throw UnsupportedOperationException("sequenceRequest must be a GenerateRequest or a PracticeRequest")
        }

        App.noOpWithArgs("/play", sequence!!.sequenceId)

        // Only the video player starts playing on load; the cue and playlist players are created
        // only when their URLs are present.
        videoPlayer = MediaPlayer(
            autoPlay = true,
            loop = false,
            prioritizeBuffering = true
        ).also {
            it.load(
                url = CommonUri(sequence!!.videosUrl)
            )
        }

        musicPlayer = sequence!!.cuesUrl?.let {
            MediaPlayer(
                autoPlay = false
            ).also { mediaPlayer ->
                mediaPlayer.load(
                    url = CommonUri(it)
                )
            }
        }
        voicePlayer = playlist?.url?.let {
            MediaPlayer(
                autoPlay = false
            ).also { mediaPlayer ->
                mediaPlayer.load(
                    url = CommonUri(it)
                )
            }
        }

        Logger.logEvent(
            "sequence_fetched",
            mapOf("sequenceId" to sequence!!.sequenceId)
        )
    }

    override fun onBack() {
        if (!isLeaving) {
            backedOut = true
            Logger.logEvent("backed_out_of_loading_screen")
            // Stops the players only if the reply has already created them.
            videoPlayer?.stop()
            musicPlayer?.stop()
            voicePlayer?.stop()
            App.popToViewController(StartViewController::class)
        }
    }

    private fun updateLoadingProgress() {
        if (isLeaving) return

        // Target for the bar: 0.7 while waiting for the reply, then 0.9 plus up to 0.1 split
        // evenly across the players that report ready.
        val newProgress = if (sequence == null) {
            .7
        } else {
            val players: List<MediaPlayer> = listOfNotNull(
                videoPlayer,
                musicPlayer,
                voicePlayer.takeIf {
                    // The playlist player counts toward readiness only when the manifest asks to
                    // wait for it.
                    manifest.waitForPlaylistLoad
                }
            )

            // the last 10% reflects how many players are ready
            if (players.all {
                    it.isReady()
                }) {
                1.0
            } else {
                // For example, with three players and two of them ready: 2 * 0.1 / 3 + 0.9 ≈
                // 0.967.
                players.count {
                    it.isReady()
                } * 0.1 / players.size + 0.9
            }
        }

        // Reached only when every player is ready, since the eased progress value below is never
        // itself set to 1.0.
        if (newProgress == 1.0) {
            createView().animateLoadedProportion(1.0, progressDuration)
            Logger.logEvent(
                "sequence_loaded",
                mapOf(
                    "sequenceId" to sequence!!.sequenceId
                )
            )
            App.runAfterDelay(progressDuration) {
                // A back press during the final half-second animation cancels the push; setting
                // transitioning makes isLeaving true, so later callbacks and back presses are
                // ignored.
                if (!backedOut) {
                    transitioning = true
                    App.pushViewController(
                        PlaybackViewController(
                            sequence = sequence!!,
                            playlist = playlist,
                            videoPlayer = videoPlayer!!,
                            cuesPlayer = musicPlayer,
                            songsPlayer = voicePlayer,
                            startTime = sequenceDuration,
                            fetchOnStart = false
                        )
                    )
                }
            }
        } else {
            // Closes 10% of the remaining gap every half second, e.g. from 0.01 toward 0.7: 0.01 →
            // 0.079 → 0.1411. The bar slows as it nears the target and keeps polling until all
            // players are ready.
            progress += (newProgress - progress) * 0.1
            createView().animateLoadedProportion(progress, progressDuration)
            App.runAfterDelay(progressDuration) {
                updateLoadingProgress()
            }
        }
    }

    companion object {
        /**
         * Sets both the length of each bar animation and the polling interval of
         * updateLoadingProgress.
         */
        private val progressDuration = fromSeconds(0.5)
    }
}
