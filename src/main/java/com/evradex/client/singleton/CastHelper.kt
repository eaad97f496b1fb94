/*
 * Connects the Google Cast framework to the Cast facade. It listens for cast-state changes and
 * media-status updates and forwards each one to Cast, and it translates the framework's integer
 * codes into the app's enums. It also sends loads and playback commands to the current session's
 * remote media client. The session and client are looked up again on every access, so commands
 * routed through mediaClient do nothing while no session is connected. During a load,
 * playbackPosition reports the requested start time until the load result arrives.
 */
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
        // Registering here means cast-state callbacks start the first time this object is touched,
        // e.g. when Cast first reads its state.
        castContext.addCastStateListener(this)
    }

    private val sessionManager
        get() = castContext.sessionManager

    private val castSession
        get() = sessionManager.currentCastSession

    private val mediaClient
        get() = castSession?.remoteMediaClient

    override fun pause() {
        mediaClient?.pause()
    }

    override fun play() {
        mediaClient?.play()
    }

    override fun seek(duration: Duration?) {
        // A null duration is ignored; otherwise the position is sent in milliseconds.
        if (duration != null) mediaClient?.seek(MediaSeekOptions.Builder().setPosition(duration.toMillis()).build())
    }

    override fun endSession() {
        sessionManager.endCurrentSession(true)
    }

    fun reset() {
    }

    override fun onCastStateChanged(newState: Int) {
        // The media callback is registered on whatever client exists after each cast-state change,
        // since a client exists only once a session does; onStatusUpdated then feeds player-state
        // changes to Cast.
        mediaClient?.registerCallback(this)
        Cast.onCastStateChanged()
    }

    override fun onStatusUpdated() {
        Cast.onPlayerStateChanged()
    }

    // maps the cast framework's integer cast-state codes
    override val castState: CastState
        get() = when (val state = castContext.castState) {
            1 -> CastState.NO_DEVICES_AVAILABLE
            2 -> CastState.NOT_CONNECTED
            3 -> CastState.CONNECTING
            4 -> CastState.CONNECTED
            else -> error("unrecognized castState: $state")
        }

    // maps the media status's integer idle-reason codes
    val idleReason: IdleReason
        get() = when (val reason = mediaClient?.mediaStatus?.idleReason) {
            2 -> IdleReason.CANCELLED
            3 -> IdleReason.INTERRUPTED
            1 -> IdleReason.FINISHED
            4 -> IdleReason.ERROR
            // A missing client or status counts as NOT_IDLE, so Cast.onPlayerStateChanged never
            // ends a session on that account.
            null, 0 -> IdleReason.NOT_IDLE
            else -> error("IdleReason is an unrecognized int: $reason")
        }

    // maps the remote client's integer player-state codes
    override val playerState: PlayerState
        get() = when (val state = mediaClient?.playerState) {
            // A missing client gives NO_PLAYER, so playerState has a value even without a session.
            0, null -> PlayerState.NO_PLAYER
            1 -> PlayerState.NO_MEDIA
            // Both codes report BUFFERING, so callers cannot tell them apart.
            4, 5 -> PlayerState.BUFFERING
            3 -> PlayerState.PAUSED
            2 -> PlayerState.PLAYING
            else -> error("PlayerState is an unrecognized int: $state")
        }

    /**
     * While a load is in flight this returns the requested start time. Afterwards the receiver's
     * approximate position in milliseconds is divided by 1000, e.g. 90500 becomes 90.5 seconds. It
     * is null when there is no client.
     */
    override val playbackTime: Duration?
        get() = playbackPosition ?: mediaClient?.approximateStreamPosition?.div(1000.0)?.seconds

    /**
     * Returns false, so the isLoading check in Cast.loadWhenReady never defers a load.
     */
    override fun isLoading() = false

    override val deviceName: String?
        get() = castSession?.castDevice?.friendlyName

    override fun load(params: LoadParams) {
        App.log("RemotePlayer loadInternal($params)")
        val remoteMediaClient = mediaClient
        if (remoteMediaClient != null) {
            // Set before sending, so playbackTime reports the requested start rather than the
            // receiver's old position until the result callback clears it.
            playbackPosition = params.playbackStartTime

            val request = MediaLoadRequestData
                .Builder()
                .setMediaInfo(
                    MediaInfo
                        .Builder(params.videoUrl)
                        .setStreamType(1)
                        .setContentType("videos/mp4")
                        .setMetadata(
                            MediaMetadata(1).apply {
                                @Suppress("DEPRECATION")
                                putString("com.google.android.gms.cast.metadata.TITLE", params.title)
                            }
                        )
                        .setMediaTracks(
                            listOf(
                                MediaTrack.Builder(0L, 1)
                                    .setName("Song Attribution")
                                    .setContentType("text/vtt")
                                    .setSubtype(1)
                                    .setContentId(params.subtitleUrl)
                                    .setLanguage("en-US")
                                    .build()
                            )
                        )
                        .build()
                )
                .setAutoplay(true)
                .setCurrentTime(params.playbackStartTime.toMillis())
                .build()

            // playbackPosition is cleared on success and failure alike, so playbackTime falls back
            // to the receiver's position either way.
            remoteMediaClient.load(request).setResultCallback {
                playbackPosition = null

                if (it.status.isSuccess) {
                    // The request always autoplays, so a load with autoplay false is paused only
                    // after it succeeds.
                    if (!params.autoplay) pause()

                    App.log("setting active media tracks...")
                    // Activates track id 0, the single subtitle track built into the request
                    // above.
                    mediaClient?.setActiveMediaTracks(longArrayOf(0))?.setResultCallback {
                        App.log("finished setting active media tracks, success=${it.status.isSuccess}")
                    }

                    App.log("setting text track style...")
                    mediaClient?.setTextTrackStyle(
                        TextTrackStyle().apply {
                            setForegroundColor(0xFFFFFFFF.toInt())
                            setBackgroundColor(0)
                            setFontScale(0.4f)
                            setFontStyle(1)
                        }
                    )?.setResultCallback {
                        App.log("finished setting text track style, success=${it.status.isSuccess}")
                    }
                }
            }
        } else App.log(
            "RemotePlayer loadInternal with remoteMediaClient=null, " +
                "castSession=$castSession, castState=$castState. Aborting."
        )
    }
}
