/*
 * Plays a music playlist alongside a sequence and keeps it aligned with sequence time. Sequence
 * time t maps to player position t + rewindTotal. Small seeks move the player, while rewinds leave
 * the audio running, shift the playlist's start times back, and regenerate the playlist once too
 * much has been rewound. fetchNewPlaylists is the one path for skips, thumbs-down, type changes,
 * rewinds and initial loads. While it runs, fetchingPlaylist blocks new requests and the
 * attribution view shows progress.
 */
package com.evradex.client.controllers.playback

import com.evradex.Duration
import com.evradex.abs
import com.evradex.binarySearch
import com.evradex.client.bullet
import com.evradex.fromSeconds
import com.evradex.client.CommonUri
import com.evradex.client.MediaPlayer
import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.manifest
import com.evradex.client.api.Playlist
import com.evradex.client.api.RecordPlaylistStartedRequest
import com.evradex.client.api.RecordSongPlayRequest
import com.evradex.client.api.RegenPlaylistRequest
import com.evradex.client.api.RegenType
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.api.SetSongFeedbackRequest
import com.evradex.client.api.Song
import com.evradex.client.api.SongFeedback
import com.evradex.client.api.regenPlaylistResponseFrom
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Cast
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.views.playback.SongAttributionView
import kotlin.math.pow

class SongsController(
    /** The current playlist, or null if there is none. */
    private var playlist: Playlist?,
    private val sequenceId: String,
    player: MediaPlayer?,
    private val volume: Double,
    private val onPlaylistIdChanged: (String?) -> Unit,
    private val fetchOnStart: Boolean,
    private var position: Duration,
    private var attributionView: SongAttributionView
) : PlaybackController() {

    /**
     * Set by onResume and cleared by onPause. Song plays are recorded, and a newly loaded playlist
     * is started, only while it is true.
     */
    private var playing = false
    /**
     * True from the start of fetchNewPlaylists until its response arrives. It blocks rewind
     * handling, skips and type changes, and makes the attribution view show progress.
     */
    private var fetchingPlaylist = false

    private var currentSong: Song? = null

    /**
     * Total sequence time rewound since the current playlist was loaded. The player runs this far
     * ahead of sequence time. A new playlist resets it to zero.
     */
    private var rewindTotal = Duration.zero

    /**
     * Songs in the order they were played, returned as is by getPlayedSongs.
     */
    private val playedSongs = mutableListOf<Song>()

    /**
     * A supplied player is reused; otherwise a non-looping one is created.
     */
    private val mediaPlayer = player ?: MediaPlayer(loop = false)

    private fun recordSongPlay() {
        if (playing) {
            val playlist = playlist ?: return
            val song = currentSong ?: return
            // Only the last entry is compared, so a song that comes back after a different one is
            // recorded again.
            if (playedSongs.isEmpty() || playedSongs.last().id != song.id) {
                playedSongs.add(song)
                Network.sendRequest(RecordSongPlayRequest(song.id, playlist.playlistId))
            }
        }
    }

    private fun onRewind(rewindDuration: Duration) {
        App.log("SongController onRewind")

        if (fetchingPlaylist) return
        val playlist = playlist ?: return

        if (Cast.isCastActive()) {
            App.log("onRewind while casting - automatically fetching new playlists")
            fetchNewPlaylists(RegenType.REWIND, playlist.playlistTypeId)
        } else {
            // Rather than rewinding the audio, every start time moves back by the rewound amount,
            // so the song that is playing stays current.
            rewindTotal += rewindDuration
            for (i in playlist.startTimes.indices) {
                playlist.startTimes[i] -= rewindDuration
            }

            if (!Network.isOffline()) {
                val currentIndex = playlist.startTimes.binarySearch(position + rewindDuration)
                val songsRemaining = playlist.startTimes.size - currentIndex
                // Example: with maxRewindDuration 10 minutes, songDuration 4 minutes and 2 songs
                // remaining, the limit is min(10, 8) = 8 minutes. A new playlist is requested once
                // rewindTotal passes it.
                val limit = minOf(manifest.maxRewindDuration, manifest.songDuration * songsRemaining)

                App.log("within onRewind, totalRewindTime=$rewindTotal, limit=$limit")
                if (rewindTotal > limit) {
                    fetchNewPlaylists(RegenType.REWIND, playlist.playlistTypeId)
                }
            }
        }
    }

    private fun updateCurrentSong() {
        val playlist = playlist ?: return
        // The search result indexes songs directly, so songs must have an entry for every index
        // the search over startTimes can return.
        val index = playlist.startTimes.binarySearch(position)

        val song = playlist.songs[index]
        if (song != currentSong) setCurrentSong(song)
    }

    private fun setCurrentSong(song: Song?) {
        currentSong = song
        // Only a real song is recorded. Clearing the song still refreshes the attribution.
        song?.let { recordSongPlay() }
        updateAttribution()
    }

    private fun skipSong() {
        App.log("SongController skipSong, fetchingNewPlaylist=$fetchingPlaylist")
        if (fetchingPlaylist) return
        val playlist = playlist ?: return
        fetchNewPlaylists(RegenType.SKIP, playlist.playlistTypeId)
    }

    /**
     * The player's position minus rewindTotal, or null when there is no playlist.
     */
    fun getPlaylistDuration() = if (playlist == null) {
        null
    } else {
        mediaPlayer.position - rewindTotal
    }

    fun getPlayedSongs(): List<Song> = playedSongs
    /**
     * During a fetch the change is refused: an alert is shown, and callback receives false once it
     * is dismissed. Otherwise callback receives the outcome of the fetch.
     */
    fun onPlaylistTypeChanged(playlistTypeId: Int, callback: (Boolean) -> Unit) {
        if (fetchingPlaylist) App.showAlert(
            message = Strings.playlistTypeChangeError,
            callback = {
                App.dismissAlert()
                callback(false)
            }
        ) else fetchNewPlaylists(RegenType.CHANGE_TYPE, playlistTypeId, callback)
    }

    fun thumbsDownSong() {
        val playlist = playlist ?: return
        val song = currentSong ?: return
        Network.sendRequest(
            SetSongFeedbackRequest(
                songId = song.id,
                playlistId = playlist.playlistId,
                feedback = SongFeedback.THUMBS_DOWN
            )
        )
        // The negative feedback is sent first, then a SKIP regeneration is requested. Nothing
        // happens without both a playlist and a current song.
        skipSong()
    }

    fun setAttributionView(attributionView: SongAttributionView) {
        this.attributionView = attributionView
        updateAttribution()
    }

    fun updateAttribution() {
        if (playlist == null) {
            attributionView.setAttributionText(null)
            attributionView.hideProgressBar()
        } else {
            val song = currentSong
            // Progress is shown while waiting for the first song or for a regenerated playlist.
            if (song == null || fetchingPlaylist) {
                attributionView.showProgressBar()
                attributionView.setAttributionText(null)
            } else {
                attributionView.hideProgressBar()
                // The U+FE0E after the bullet asks for text rather than emoji rendering.
                attributionView.setAttributionText("${song.title} $bullet\ufe0e ${song.artist}")
            }
        }
    }

    /**
     * While casting, readiness depends only on no fetch being in progress. Otherwise it waits for
     * the player only when offline songs are enabled, a playlist exists and no fetch on start is
     * planned.
     */
    override fun isReady() =
        if (Cast.isCastActive()) {
            !fetchingPlaylist
        } else {
            fetchOnStart || !manifest.offlineSongsEnabled || playlist == null || mediaPlayer.isReady()
        }

    override fun setVolume(volume: Double, animate: Boolean) = mediaPlayer.setVolume(
        // Full level below 0.5, then a quadratic falloff to zero at 1.0
        if (volume < 0.5) {
            // Example: 0.3 gives 1.0, 0.75 gives (2 × 0.25)² = 0.25, and 1.0 gives 0.
            1.0
        } else {
            (2 * (1 - volume)).pow(2)
        }
    )

    override fun onPlaybackEnded(time: Duration) {
        // Moves the player to time and resumes it only if music was playing, undoing the pause
        // made in onPlaybackStarted.
        mediaPlayer.seekTo(time)
        if (playing) mediaPlayer.play()
    }

    override fun onPlaybackStarted() {
        if (playing) mediaPlayer.pause()
    }

    override fun onExit() {
        val startVolume = mediaPlayer.getVolume()
        // Fades out over 4 seconds in 20 steps of 0.2 s. Step i sets startVolume × ((20 − i)/20)²,
        // so step 10 gives a quarter of the start volume. Step 20 silences the player, then pauses
        // and stops it.
        for (i in 1..20) {
            App.runAfterDelay(fromSeconds(0.2) * i) {
                mediaPlayer.setVolume((startVolume * ((20 - i).toDouble() / 20).pow(2)))
                if (i == 20) {
                    onPause()
                    mediaPlayer.stop()
                }
            }
        }
    }

    override fun onPause() {
        playing = false
        if (!Cast.isCastActive()) {
            mediaPlayer.pause()
        }
    }

    override fun onResume() {
        playing = true
        recordSongPlay()
        if (!Cast.isCastActive()) {
            mediaPlayer.play()
        }
    }

    override fun onSeek(time: Duration) {
        // A positive delta means a backward seek. Only one longer than half a second counts as a
        // rewind, and that branch leaves the player and the current song as they are.
        val delta = position - time
        position = time
        if (delta > fromSeconds(0.5)) {
            onRewind(rewindDuration = delta)
        } else {
            if (!Cast.isCastActive()) {
                // Forward and small backward seeks move the player to the matching position,
                // keeping the rewind offset.
                mediaPlayer.seekTo(time + rewindTotal)
            }
            updateCurrentSong()
        }
    }

    override fun onTimeChanged(time: Duration) {
        // With a songSeekThreshold configured and a playlist loaded, the player moves to time +
        // rewindTotal when that value differs from getPlaylistDuration() by more than the
        // threshold. With no threshold, no syncing happens.
        if (!Cast.isCastActive()) {
            // Sync audio if we're drifting
            manifest.songSeekThreshold?.let { songSeekThreshold ->
                getPlaylistDuration()?.let { playlistDuration ->
                    if (abs(time + rewindTotal - playlistDuration) > songSeekThreshold) {
                        println("auto seeking songs $playlistDuration $time")
                        mediaPlayer.seekTo(time + rewindTotal)
                    }
                }
            }
        }
        position = time
        updateCurrentSong()
    }

    override fun onReset() {
        updateAttribution()
        // Reports the starting playlist and shows its current song. If fetchOnStart is set and the
        // network is online, it then requests an INIT regeneration for the selected playlist type.
        // The volume is applied last.
        playlist?.let { Network.sendRequest(RecordPlaylistStartedRequest(it.playlistId)) }
        updateCurrentSong()

        if (fetchOnStart && !Network.isOffline()) {
            SequenceSettings.getSelectedId(SequenceSettingType.PLAYLIST_TYPE)?.let {
                fetchNewPlaylists(RegenType.INIT, it)
            }
        }

        setVolume(volume, true)
    }

    /**
     * The flag is set and the attribution refreshed before the request is sent, so the UI shows
     * progress. The response clears the flag before any other handling.
     */
    private fun fetchNewPlaylists(regenType: RegenType, playlistTypeId: Int, callback: ((Boolean) -> Unit)? = null) {
        App.log("SongController fetchNewPlaylists($regenType, $playlistTypeId)")
        fetchingPlaylist = true
        updateAttribution()

        Network.sendRequestWithCallback(
            RegenPlaylistRequest(
                sequenceId = sequenceId,
                position = position,
                regenType = regenType,
                useAppleMusic = Cast.isCastActive(),
                playlistTypeId = playlistTypeId
            )
        ) { response ->
            fetchingPlaylist = false
            updateAttribution()

            if (response == null) {
                // A missing response shows a generic error. After dismissal, the current song is
                // refreshed against the unchanged playlist.
                App.showErrorAlert {
                    App.dismissAlert()
                    updateCurrentSong()
                }
                callback?.invoke(false)
            } else {
                val result = response.regenPlaylistResponseFrom()
                if (result.errorMessage == null) {
                    Logger.logEvent(
                        "fetch_new_playlists", mapOf(
                            "regenType" to regenType.toString(),
                            "oldPlaylistId" to playlist?.playlistId,
                            "newPlaylistId" to result.newPlaylist?.playlistId
                        )
                    )
                    // A successful response may carry no playlist. In that case the player is
                    // emptied and the current song cleared.
                    playlist = result.newPlaylist
                    onPlaylistIdChanged(playlist?.playlistId)

                    if (playlist == null) {
                        mediaPlayer.load(null)
                        setCurrentSong(null)
                    } else {
                        // The new playlist loads at the current sequence position, which is why
                        // rewindTotal is reset to zero below.
                        mediaPlayer.load(CommonUri(playlist!!.url), position)
                        if (playing && !Cast.isCastActive()) {
                            // When Cast is available, playback is held back by one second.
                            if (App.isCastAvailable()) {
                                App.runAfterDelay(fromSeconds(1)) { mediaPlayer.play() }
                            } else {
                                mediaPlayer.play()
                            }
                        }
                        playlist?.let {
                            Network.sendRequest(RecordPlaylistStartedRequest(it.playlistId, regenType))
                        }
                        rewindTotal = Duration.zero
                        updateCurrentSong()
                    }
                    callback?.invoke(true)
                    // recordSongPlay skips a song whose id matches the last one recorded, so a
                    // song already recorded through updateCurrentSong is not sent twice.
                    recordSongPlay()
                } else {
                    App.showAlert(message = result.errorMessage) {
                        App.dismissAlert()
                        updateCurrentSong()
                    }
                    callback?.invoke(false)
                }
            }
        }
    }
}
