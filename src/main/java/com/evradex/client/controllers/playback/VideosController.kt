/*
 * Drives a MediaPlayer from the playback lifecycle callbacks of PlaybackController, showing the
 * video in a PlaybackView. The playing flag records whether video should be running and survives
 * pauses caused by backgrounding. The inBackground flag is set by onStop and cleared by
 * onSeekEnded. On iOS the player is stopped in the background and reloaded at the seek position
 * afterwards. Other platforms pause and seek instead. While Cast is active, pause, play and seek
 * calls leave the local player alone, and readiness does not wait on it.
 */
package com.evradex.client.controllers.playback

import com.evradex.Duration
import com.evradex.abs
import com.evradex.client.CommonUri
import com.evradex.client.MediaPlayer
import com.evradex.client.manifest
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Cast
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.Platform
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.views.playback.PlaybackView

/**
 * Controls playback for practices with video yoga sequences
 *
 * @param volume The volume level for the [player].
 * @param startTime The time to start playback at whenever it begins.
 * @param view The [PlaybackView] in which to display video(s).
 */
class VideosController(private var player: MediaPlayer, private val volume: Double, private val startTime: Duration, private val view: PlaybackView) : PlaybackController() {
    private var playing = false
    private var inBackground = false

    /**
     * While casting or in the background the player may be stopped or unloaded, so its own
     * readiness is not consulted.
     */
    override fun isReady(): Boolean =
        Cast.isCastActive || inBackground || player.isReady()

    override fun setVolume(level: Double, animate: Boolean) {
        // Levels above 0.5 give full volume and lower levels are squared after doubling, e.g. 0.25
        // becomes 0.5 squared, which is 0.25, and 0.5 meets 1.0 without a jump.
        player.setVolume(if (level > .5) 1.0 else (level * 2).let { it * it })
    }

    override fun onStop() {
        inBackground = true
        if (App.platform == Platform.IOS) {
            // The player is stopped directly, so playing stays true and onSeekEnded resumes
            // playback later.
            if (playing) {
                // stop the player while in the background; it is reloaded in onSeekEnded
                player.stop()
            }
        } else {
            if (playing) {
                // onPause clears playing, so the onResume in onSeekEnded will not restart playback
                // on these platforms.
                onPause()
            }
        }
    }

    override fun onPlaybackEnded(startTime: Duration) {
        player.seekTo(startTime)
        if (playing) onResume()

        view.showPlayer()
    }

    override fun onPlaybackStarted() {
        if (playing) {
            player.pause()
        }
        playing = false

        view.hidePlayer()
    }

    override fun onFinish() {
        onPause()
    }
    override fun onPlay() {
        player.stop()
        view.detachPlayer(true)
    }

    override fun onSeekEnded(seekTo: Duration) {
        inBackground = false
        if (App.platform == Platform.IOS) {
            // we call player.stop in onStop, so now we have to restart the player
            player.load(player.uri(), seekTo)
        } else {
            onSeek(seekTo)
        }
        if (playing) onResume()
    }

    override fun onPause() {
        playing = false
        if (!Cast.isCastActive) {
            player.pause()
        }
    }

    override fun onResume() {
        playing = true
        if (!Cast.isCastActive) {
            player.play()
        }
    }

    override fun onSeek(seekTo: Duration) {
        if (!Cast.isCastActive) {
            player.seekTo(seekTo)
        }
    }

    override fun onTimeChanged(time: Duration) {
        if (!Cast.isCastActive) {
            manifest.videoSeekThreshold?.let {
                // When the player's position differs from the expected time by more than the
                // threshold, the video jumps back into sync. A null threshold turns this off.
                if ((currentTime - time).abs() > it) {
                    println("auto seeking video $currentTime $time")
                    player.seekTo(time)
                }
            }
        }
    }

    override fun onReset() {
        view.setMirrored(isMirrorVideo())
        onSeek(startTime)
        setVolume(volume, true)
    }

    /**
     * An unset preference counts as not mirrored.
     */
    fun isMirrorVideo(): Boolean = UserPrefs.getBoolean(Key.MirrorVideo) ?: false

    fun getPlayer(): MediaPlayer = player

    val currentTime: Duration
        get() = player.position

    fun toggleMirrorVideo() {
        setMirrorVideo(!isMirrorVideo())
    }

    fun setMirrorVideo(value: Boolean) {
        UserPrefs.setBoolean(Key.MirrorVideo, value)
        view.setMirrored(value)

    }

    fun setVideoUri(uri: CommonUri) {
        // The position is read before load replaces the media, so switching URIs keeps the current
        // time. Playback restarts only if it was running.
        val startTime = currentTime
        player.load(uri, startTime)
        if (playing) player.play()
    }
}
