/*
 * Preloads at most one sample player per playlist and hands samples out in order. release must run
 * first, because it seeds playCounts, and loadSample ignores unseeded playlists. getSamplePlayer
 * takes the loaded player, preloads the next song and records the play.
 */
package com.evradex.client

import com.evradex.client.api.RecordSongPlayRequest
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.api.SongSample
import com.evradex.client.singleton.Network

class PlaylistSampleManager : AudioSampleManager {
  private val playlistId: Int?
    get() = SequenceSettings.getSelectedId(SequenceSettingType.PLAYLIST_TYPE)

  private val playCounts = mutableMapOf<Int, Int>()
  private val players = mutableMapOf<Int, Pair<MediaPlayer, SongSample>>()

  private fun loadSample(playlistId: Int): Boolean {
    if (players[playlistId] != null) {
      // already loaded
      return true
    }

    // The count is both the next song index and the number loaded so far: a count of 2 loads the
    // third sample.
    val i = playCounts[playlistId] ?: return false
    val playlist = SequenceSettings.getOptions(SequenceSettingType.PLAYLIST_TYPE).find { it.id == playlistId }
    // Past the last sample nothing more loads, so a playlist runs out rather than wrapping.
    val song = playlist?.let { (it.songSamples ?: return false).getOrNull(i) } ?: return false
    players[playlistId] = MediaPlayer(false).let {
      it.load(CommonUri(song.url))
      it to song
    }
    playCounts[playlistId] = playCounts[playlistId]!! + 1
    return true
  }

  override fun play() {
    val playlistIds = playCounts.keys
    for (playlistId in playlistIds) {
      loadSample(playlistId)
    }
  }

  override fun stop() {
    players.forEach { it.value.first.stop() }
    players.clear()
  }

  override fun pause() {
    val currentPlaylistId = playlistId
    // Stops every preloaded player except the selected playlist's, or all of them when none is
    // selected.
    val toUpdate = players.keys.filter { currentPlaylistId == null || it != currentPlaylistId }

    for (playlistId in toUpdate) {
      val player = players.remove(playlistId)!!.first
      player.stop()
    }
  }

  override fun getSamplePlayer(playlistId: Int): Pair<MediaPlayer, com.evradex.client.api.SongSample>? {
    if (players[playlistId] == null && !loadSample(playlistId)) {
      return null
    }

    // The returned player leaves the map, so the caller owns it.
    val (player, song) = players.remove(playlistId)!!
    loadSample(playlistId)
    Network.sendRequest(RecordSongPlayRequest(song.id, null))
    return player to song
  }

  override fun release() {
    playCounts.clear()
    players.forEach { it.value.first.stop() }
    players.clear()

    val playlistIds = SequenceSettings.getOptions(SequenceSettingType.PLAYLIST_TYPE)
      .filter { it.songSamples.isNotEmpty() }
    for (playlistId in playlistIds) {
      playCounts[playlistId.id] = 0
    }

    playlistId?.let { loadSample(it) }
  }
}
