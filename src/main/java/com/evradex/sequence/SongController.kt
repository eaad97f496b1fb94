/*
 * Plays the background music for a sequence by keeping the song under a shared timeline position
 * in step with a queue of playlists, where only the first playlist is active. Time updates arrive
 * through onTimeChanged and split into rewinds, which shift song start times and may move to
 * another playlist, and forward movement, which picks the song at the current time and crossfades
 * between two players. Every fade loop carries the fadeKey it was started with and stops once
 * fadeKey changes, so writing fadeKey cancels fades already running. Playlist changes either drop
 * a cached playlist or fetch new ones from the server, and the views are refreshed through
 * updateAttribution.
 */
package com.evradex.sequence

import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evradex.Duration
import com.evradex.Strings
import com.evradex.clamp
import com.evradex.indexAtTime
import com.evradex.now
import com.evradex.seconds
import com.evradex.api.Playlist
import com.evradex.api.RecordPlaylistStartedRequest
import com.evradex.api.RecordSongPlayRequest
import com.evradex.api.RecordSongSkippedRequest
import com.evradex.api.RegenPlaylistRequest
import com.evradex.api.RegenPlaylistResponse
import com.evradex.api.RegenType
import com.evradex.api.Song
import com.evradex.layout.dp
import com.evradex.layout.hide
import com.evradex.layout.show
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.singleton.SavedPractices
import com.evradex.singleton.SequenceLoader
import com.evradex.singleton.UserPrefs
import com.evradex.widget.AudioPlayer
import java.io.File

class SongController(internal var playlists: List<Playlist>, private val sequenceId: String) : SequenceViewController.Controller() {
    internal var isPlaying = false
    /**
     * While true, playlist reads as null and skipSong does nothing, so the timeline stops driving
     * songs until the fetch callback clears this flag.
     */
    internal var fetchingNewPlaylist = false
    /**
     * Token for the fade in progress; 0.0 means no fade, and onTimeAdvanced and onExit set a fresh
     * random value.
     */
    internal var fadeKey = 0.0
    private var currentSong: Song? = null
    internal var currentTime = Duration.ZERO
    /**
     * Sum of rewinds on the current playlist, compared in onRewind with the allowed limit and
     * reset to zero by onNewPlaylists.
     */
    private var totalRewindTime = Duration.ZERO
    private val songsPlayed = mutableListOf<Song>()
    internal var player = AudioPlayer(SequenceLoader.context)
    /**
     * The outgoing player during a crossfade; onTimeAdvanced swaps it with player.
     */
    internal var prevPlayer = AudioPlayer(SequenceLoader.context)

    fun getSongsPlayed(): List<Song> = songsPlayed

    lateinit var songSpinner: View
    lateinit var songArtist: TextView
    lateinit var songTitle: TextView
    lateinit var artwork: ImageView
    lateinit var skipSongView: View

    /**
     * Records a song only while playing and only when its id differs from the last entry, so calls
     * from both setCurrentSong and onPlay log one play for the same song.
     */
    private fun maybeAddToSongsPlayed() {
        if (isPlaying) {
            val playlist = playlist
            val song = currentSong
            if (playlist != null && song != null) {
                if (songsPlayed.isEmpty() || songsPlayed.last().id != song.id) {
                    songsPlayed.add(song)
                    Network.retry(RecordSongPlayRequest(song.id, playlist.playlistId))
                }
            }
        }
    }

    val playlist: Playlist?
        get() = if (fetchingNewPlaylist) null else playlists.firstOrNull()

    var volume: Double
        get() {
            // Stored under "songVolume" in UserPrefs, falling back to the configured default when
            // nothing is stored.
            return UserPrefs.getDouble("songVolume") ?: App.config.defaultSongVolume
        }
        set(value) {
            UserPrefs.set("songVolume", value)
            setVolumeAndCancelFade()
        }

    /**
     * Zeroing fadeKey stops any fadeIn or fadeOut loop at its next step, then the volumes are set
     * directly: full for player, silent for prevPlayer.
     */
    private fun setVolumeAndCancelFade() {
        fadeKey = 0.0
        player.setVolume(volume)
        prevPlayer.setVolume(0.0)
    }

    /**
     * A null song clears the player source, which makes updateAttribution show the spinner.
     */
    private fun setCurrentSong(value: Song?) {
        currentSong = value
        if (value != null) {
            player.setSource(value.file)
            maybeAddToSongsPlayed()
        } else {
            player.setSource(null)
        }
        updateAttribution()
    }

    fun skipSong() {
        val playlist = playlist
        val song = currentSong
        // Skipping is ignored during a fetch or when nothing is playing; otherwise the skip is
        // recorded and the queue moves on with the SKIP regen type.
        if (!fetchingNewPlaylist && playlist != null && song != null) {
            Network.retry(RecordSongSkippedRequest(song.id, playlist.playlistId))
            setCurrentSong(null)
            goToNextPlaylist(RegenType.SKIP)
        }
    }

    fun updateAttribution() {
        // Attribution views hide only when no playlists remain and no fetch is pending; during a
        // fetch they stay visible with the spinner.
        val invisible = playlists.isEmpty() && !fetchingNewPlaylist
        for (view in listOf(artwork, songArtist, songTitle, skipSongView)) {
            when {
                invisible -> view.hide()
                else -> view.show()
            }
        }
        if (invisible) return

        val song = currentSong
        if (song == null) {
            songSpinner.show()
            skipSongView.hide()
            songTitle.text = null
            songArtist.text = null
            artwork.setImageDrawable(null)
        } else {
            songSpinner.hide()
            skipSongView.show()
            songTitle.text = song.title
            songArtist.text = song.artist
            // The artwork file is decoded off the main thread, and the view is updated back on the
            // main thread.
            App.runInBackground {
                val roundedImage = RoundedBitmapDrawableFactory.create(App.context.resources, File(SequenceLoader.artworkDir(), song.artwork).path)
                roundedImage.cornerRadius = 4.dp
                App.runOnMain { artwork.setImageDrawable(roundedImage) }
            }
        }
    }

    // Controller

    override fun onPlay() {
        isPlaying = true
        player.play()
        maybeAddToSongsPlayed()
    }

    override fun onViewLoaded() {
        val playlist = playlist
        if (playlist != null) {
            Network.retry(RecordPlaylistStartedRequest(playlist.playlistId))
            SavedPractices.savePlaylist(playlist)
        }
        updateAttribution()
        // Both players start at full volume here; crossfades later lower one of them.
        player.setVolume(volume)
        prevPlayer.setVolume(volume)
    }

    private fun onRewind(rewindAmount: Duration) {
        val playlist = playlist ?: return

        totalRewindTime += rewindAmount

        // The index is found at the time before the rewind; for example, moving from 100s to 70s
        // makes rewindAmount 30s and looks up 100s.
        val index = indexAtTime(playlist.startTimes, currentTime + rewindAmount)
        val songCount = playlist.startTimes.size
        val remainingSongs = songCount - index
        // With 4 songs, index 1 and a 30s rewind, remainingSongs is 3, songs 0 and 1 move by 30s,
        // song 2 by 20s and song 3 by 10s.
        for (i in playlist.startTimes.indices) {
            // songs after the current one take a shrinking share of the rewind
            val shift = if (i <= index) rewindAmount else rewindAmount * (songCount - i) / remainingSongs
            playlist.startTimes[i] -= shift
        }

        // When offline with no cached playlist left, a separate fixed limit applies; otherwise the
        // limit grows with the songs left and is capped at maxRewindTime.
        val allowedTotalRewindTime = if (Network.isOffline() && playlists.size == 1) {
            App.config.offlineRewindLimit
        } else {
            minOf(App.config.maxRewindTime, App.config.rewindTimePerSong * remainingSongs)
        }

        if (!fetchingNewPlaylist && totalRewindTime > allowedTotalRewindTime) {
            goToNextPlaylist(RegenType.REWIND)
        }
    }

    override fun onTimeChanged(time: Duration, fromTimer: Boolean) {
        // A positive difference means time went backward; a drop of 0.1s or less is treated like
        // forward movement.
        val timeChange = currentTime - time
        currentTime = time
        if (timeChange > 0.1.seconds) {
            onRewind(timeChange)
        } else {
            onTimeAdvanced(fromTimer)
        }
    }

    override fun onPause() {
        isPlaying = false
        player.pause()
        prevPlayer.pause()
        // Resets fadeKey and volumes so a crossfade cut short by pausing does not leave either
        // player at partial volume.
        setVolumeAndCancelFade()
    }

    internal fun onTimeAdvanced(fromTimer: Boolean) {
        val playlist = playlist
        if (playlist != null) {
            val i = indexAtTime(playlist.startTimes, currentTime)
            val song = playlist.songs[i]
            // Calls not from the timer always re-seek, even on the same song, because they follow
            // a seek, a new playlist or a retry.
            if (song != currentSong || !fromTimer) {
                if (SequenceLoader.isDownloaded(song.file, SequenceLoader.FileType.SONG)) {
                    val songTime = currentTime - playlist.startTimes[i]
                    // A crossfade happens only for a timer-driven change from one song to the next
                    // during playback; other changes switch sources directly.
                    if (isPlaying && currentSong != null && fromTimer) {
                        val previous = prevPlayer
                        prevPlayer = player
                        player = previous
                        val key = Math.random()
                        fadeKey = key
                        val fadeTime = now()
                        // The fade length is the old player's position clamped to 0–5s; if it has
                        // played 3s, the new player seeks 1.5s ahead and the old one fades over
                        // 1.5s.
                        val fadeDuration = clamp(Duration.ZERO..5.0.seconds, prevPlayer.position())
                        setCurrentSong(song)
                        player.seekTo(songTime + fadeDuration / 2)
                        fadeOut(fadeTime, fadeDuration / 2, key, prevPlayer)
                        // A callback carrying the same key and fade timing is scheduled halfway
                        // through the fade.
                        App.runAfter(fadeDuration / 2, SongControllerOnTimeAdvancedInlinedLetLambda1(key, fadeTime, fadeDuration, this, fromTimer))
                    } else {
                        if (currentSong != song) {
                            setCurrentSong(song)
                        }
                        player.seekTo(songTime)
                    }
                    if (isPlaying && !player.isPlaying()) {
                        player.play()
                    }
                } else {
                    // If the song file is not downloaded yet, the spinner shows; while paused, the
                    // check repeats every half second, and during playback the next timer tick
                    // retries.
                    setCurrentSong(null)
                    if (!isPlaying) {
                        App.runAfter(0.5.seconds) { onTimeAdvanced(fromTimer) }
                    }
                }
            }
        }
    }

    private fun goToNextPlaylist(regenType: RegenType, newType: String? = null, callback: ((Boolean) -> Unit)? = null) {
        // A new type must be given exactly when the regen type is CHANGE_TYPE.
        check((regenType == RegenType.CHANGE_TYPE) == (newType != null))

        // A cached next playlist is used without a network call, unless the type is changing,
        // which always needs a fetch.
        if (regenType != RegenType.CHANGE_TYPE && playlists.size > 1) {
            Logger.logEvent("go_to_next_cached_playlist", mapOf(
                    "regenType" to regenType.toString(),
                    "oldPlaylistId" to playlist!!.playlistId,
                    "newPlaylistId" to playlists[1].playlistId
            ))
            SequenceLoader.releasePlaylist(playlist!!)
            playlists = playlists.drop(1)
            onNewPlaylists(regenType)
        } else if (!Network.isOffline()) {
            fetchNewPlaylists(regenType, newType ?: playlist!!.playlistType, callback)
        } else if (regenType == RegenType.SKIP) {
            Logger.logEvent("out_of_cached_music")
            App.alert(text = Strings.outOfCachedMusic, callback = {})
        }
    }

    internal fun fadeOut(startClockTime: Duration, fadeTime: Duration, fadeKey: Double, player: AudioPlayer) {
        if (this.fadeKey != fadeKey) return
        val since = now() - startClockTime
        if (since >= fadeTime) {
            player.setVolume(0.0)
        } else {
            // With p as the elapsed fraction, volume is scaled by 1 - p(2 - p), so at p = 0.5 it
            // is a quarter of full volume.
            val cubedProportion = (since / fadeTime).let { it * (2 - it) }
            player.setVolume(volume * (1 - cubedProportion))
            // The volume steps every quarter second until the key changes or the fade time passes.
            App.runAfter(0.25.seconds) { fadeOut(startClockTime, fadeTime, fadeKey, player) }
        }
    }

    fun onPlaylistTypeChanged(newType: String?, callback: (Boolean) -> Unit) {
        // A type change during a fetch is refused with an alert, and the callback is handed to
        // that alert.
        if (fetchingNewPlaylist) {
            App.alert(text = Strings.playlistChangeInProgress, callback = SongControllerOnPlaylistTypeChangedClosure(callback))
        } else {
            // A null type clears every playlist and the current song without any request, then
            // reports success.
            if (newType == null) {
                for (playlist in playlists) {
                    SequenceLoader.releasePlaylist(playlist)
                }
                playlists = listOf()
                setCurrentSong(null)
                callback(true)
            } else {
                goToNextPlaylist(RegenType.CHANGE_TYPE, newType, callback)
            }
            updateAttribution()
        }
    }

    private fun fetchNewPlaylists(regenType: RegenType, type: String, callback: ((Boolean) -> Unit)? = null) {
        Logger.timeEvent("fetch_new_playlists")
        // Clearing the song while the flag is set shows the spinner until the response arrives.
        fetchingNewPlaylist = true
        setCurrentSong(null)
        val request = RegenPlaylistRequest(sequenceId, currentTime, regenType, type)
        Network.post(request) { json ->
            fetchingNewPlaylist = false
            if (json != null) {
                val response = RegenPlaylistResponse(json)
                // A server error message or a failed request both return to the start screen after
                // the alert and report failure to the callback.
                if (response.errorMessage != null) {
                    App.alert(text = response.errorMessage) {
                        App.context.exitToStartScreen()
                        onTimeAdvanced(false)
                    }
                    callback?.invoke(false)
                } else {
                    for (playlist in playlists) {
                        SequenceLoader.releasePlaylist(playlist)
                    }
                    Logger.logEvent("fetch_new_playlists", mapOf(
                            "regenType" to regenType.toString(),
                            "oldPlaylistId" to playlist?.playlistId,
                            "newPlaylistId" to response.playlists[0].playlistId
                    ))
                    playlists = response.playlists
                    // Only the first new playlist is trimmed so that it starts at the song playing
                    // at the current time; the others stay whole.
                    trimPlaylist(playlists.first(), currentTime)
                    for (playlist in playlists) {
                        SequenceLoader.loadPlaylist(playlist)
                    }
                    onNewPlaylists(regenType)
                    callback?.invoke(true)
                }
            } else {
                App.alertNetworkError {
                    App.context.exitToStartScreen()
                    onTimeAdvanced(false)
                }
                callback?.invoke(false)
            }
        }
    }

    internal fun onNewPlaylists(regenType: RegenType) {
        // Starts the active playlist: it is recorded and saved, the rewind count is reset, and the
        // song at the current time is loaded.
        playlist?.run {
            Network.retry(RecordPlaylistStartedRequest(playlistId, regenType))
            SequenceLoader.playPlaylist(this)
            SavedPractices.savePlaylist(this)
            totalRewindTime = Duration.ZERO
            onTimeAdvanced(false)
        }
    }

    override fun onExit() {
        // A fresh key cancels any crossfade, and the main player fades out over 4s before both
        // players are paused and released.
        fadeKey = Math.random()
        fadeOut(now(), 4.0.seconds, fadeKey, player)
        App.runAfter(4.0.seconds) {
            onPause()
            for (playlist in playlists) {
                SequenceLoader.releasePlaylist(playlist)
            }
            player.release()
            prevPlayer.release()
        }
    }

    internal fun fadeIn(startClockTime: Duration, fadeTime: Duration, fadeKey: Double, player: AudioPlayer) {
        if (this.fadeKey != fadeKey) return
        val since = now() - startClockTime
        if (since >= fadeTime) {
            player.setVolume(volume)
        } else {
            // Volume rises as the square of the elapsed fraction, reaching a quarter of full
            // volume halfway through.
            val cubedProportion = (since / fadeTime).let { it * it }
            player.setVolume(volume * cubedProportion)
            App.runAfter(0.25.seconds) { fadeIn(startClockTime, fadeTime, fadeKey, player) }
        }
    }

    companion object {

        /** Trim a playlist down to start at the given time */
        fun trimPlaylist(playlist: Playlist, startTime: Duration) {
            // Songs before the one at startTime are dropped from both lists, which keeps songs and
            // startTimes aligned by index; the remaining start times are left unchanged.
            val i = indexAtTime(playlist.startTimes, startTime)
            playlist.songs = playlist.songs.drop(i).toMutableList()
            playlist.startTimes = playlist.startTimes.drop(i).toMutableList()
        }
    }
}
