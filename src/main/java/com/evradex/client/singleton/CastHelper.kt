package com.evradex.client.singleton

import com.evradex.Duration
import com.evradex.seconds
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.TextTrackStyle
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient

object CastHelper : RemoteMediaClient.Callback(), CastHelperInterface, CastStateListener {
    override var eventHandler: CastEventHandler? = null

    // set to null after load is finished
    private var playbackPosition: Duration? = null

    private val castContext = CastContext.getSharedInstance(activity)

    init {
        castContext.a(this)
    }

    private val sessionManager
        get() = castContext.sessionManager

    private val castSession
        get() = sessionManager.e()

    private val mediaClient
        get() = castSession?.n()

    override fun pause() {
        mediaClient?.s()
    }

    override fun play() {
        mediaClient?.u()
    }

    override fun seek(duration: Duration?) {
        if (duration != null) mediaClient?.seek(MediaSeekOptions.Builder().c(duration.toMillis()).a())
    }

    override fun endSession() {
        sessionManager.endCurrentSession(true)
    }

    fun reset() {
    }

    override fun onCastStateChanged(newState: Int) {
        mediaClient?.y(this)
        Cast.onCastStateChanged()
    }

    override fun g() {
        Cast.onPlayerStateChanged()
    }

    // maps the cast framework's integer cast-state codes
    override val castState: CastState
        get() = when (val state = castContext.c()) {
            1 -> CastState.NO_DEVICES_AVAILABLE
            2 -> CastState.NOT_CONNECTED
            3 -> CastState.CONNECTING
            4 -> CastState.CONNECTED
            else -> error("unrecognized castState: $state")
        }

    // maps the media status's integer idle-reason codes
    val idleReason: IdleReason
        get() = when (val reason = mediaClient?.g()?.p()) {
            2 -> IdleReason.CANCELLED
            3 -> IdleReason.INTERRUPTED
            1 -> IdleReason.FINISHED
            4 -> IdleReason.ERROR
            null, 0 -> IdleReason.NOT_IDLE
            else -> error("IdleReason is an unrecognized int: $reason")
        }

    // maps the remote client's integer player-state codes
    override val playerState: PlayerState
        get() = when (val state = mediaClient?.i()) {
            0, null -> PlayerState.NO_PLAYER
            1 -> PlayerState.NO_MEDIA
            4, 5 -> PlayerState.BUFFERING
            3 -> PlayerState.PAUSED
            2 -> PlayerState.PLAYING
            else -> error("PlayerState is an unrecognized int: $state")
        }

    override val playbackTime: Duration?
        get() = playbackPosition ?: mediaClient?.c()?.div(1000.0)?.seconds

    override fun isLoading() = false

    override val deviceName: String?
        get() = castSession?.m()?.k()

    override fun load(params: LoadParams) {
        App.log("RemotePlayer loadInternal($params)")
        val remoteMediaClient = mediaClient
        if (remoteMediaClient != null) {
            playbackPosition = params.playbackStartTime

            val request = MediaLoadRequestData
                .Builder()
                .setMediaInfo(
                    MediaInfo
                        .Builder(params.videoUrl)
                        .e(1)
                        .b("videos/mp4")
                        .setMetadata(
                            MediaMetadata(1).apply {
                                @Suppress("DEPRECATION")
                                putString("com.google.android.gms.cast.metadata.TITLE", params.title)
                            }
                        )
                        .c(
                            listOf(
                                MediaTrack.Builder(0L, 1)
                                    .e("Song Attribution")
                                    .c("text/vtt")
                                    .f(1)
                                    .b(params.subtitleUrl)
                                    .d("en-US")
                                    .a()
                            )
                        )
                        .a()
                )
                .setAutoplay(true)
                .c(params.playbackStartTime.toMillis())
                .a()

            remoteMediaClient.load(request).setResultCallback {
                playbackPosition = null

                if (it.status.p()) {
                    if (!params.autoplay) pause()

                    App.log("setting active media tracks...")
                    mediaClient?.setActiveMediaTracks(longArrayOf(0))?.setResultCallback {
                        App.log("finished setting active media tracks, success=${it.status.p()}")
                    }

                    App.log("setting text track style...")
                    mediaClient?.setTextTrackStyle(
                        TextTrackStyle().apply {
                            H(0xFFFFFFFF.toInt())
                            E(0)
                            setFontScale(0.4f)
                            G(1)
                        }
                    )?.setResultCallback {
                        App.log("finished setting text track style, success=${it.status.p()}")
                    }
                }
            }
        } else App.log(
            "RemotePlayer loadInternal with remoteMediaClient=null, " +
                "castSession=$castSession, castState=$castState. Aborting."
        )
    }
}
