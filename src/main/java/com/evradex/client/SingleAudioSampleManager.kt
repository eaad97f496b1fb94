/*
 * Manages preview audio for one setting type, keeping a MediaPlayer per option id loaded with that
 * option's sample file. play preloads every option, pause keeps only the selected one, and release
 * resets to just the selected one. getSamplePlayer hands out a loaded player and loads a
 * replacement.
 */
package com.evradex.client

import com.evradex.client.api.SequenceSettingType
import com.evradex.client.api.SongSample

class SingleAudioSampleManager(private val type: SequenceSettingType) : AudioSampleManager {

    private val players = mutableMapOf<Int, MediaPlayer>()

    private val selectedId get() = SequenceSettings.getSelectedId(type)
    /**
     * Reuses an existing player for the id; returns false when the option is gone or has no sample
     * file.
     */
    private fun loadPlayer(id: Int): Boolean {
        val uri = SequenceSettings.getOptions(type).find { it.id == id }?.sampleAudioFile ?: return false
        val player = players[id] ?: MediaPlayer(false)
        player.load(CommonUri(uri))
        players[id] = player
        return true
    }

    override fun play() {
        SequenceSettings.getOptions(type).forEach { loadPlayer(it.id) }
    }

    override fun stop() {
        players.values.forEach(MediaPlayer::stop)
        players.clear()
    }

    override fun pause() {
        players.keys.filter { it != selectedId }.forEach { players.remove(it)!!.stop() }
    }

    override fun getSamplePlayer(id: Int): Pair<MediaPlayer, SongSample?>? {
        if (players[id] == null && !loadPlayer(id)) {
            return null
        }
        // The caller takes the removed player; a fresh one is loaded so the next request also
        // finds one ready.
        val player = players.remove(id)!!
        loadPlayer(id)
        return player to null
    }

    override fun release() {
        players.values.forEach(MediaPlayer::stop)
        players.clear()
        val id = selectedId
        if (id != null) {
            loadPlayer(id)
        }
    }
}
