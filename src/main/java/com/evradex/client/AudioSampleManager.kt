package com.evradex.client

import com.evradex.client.api.SequenceSettingType
import com.evradex.client.api.SongSample

/**
 * Plays the audio samples of the options of a sequence setting, so that an option can be heard before it is chosen.
 */
interface AudioSampleManager {
    /** Loads the samples of every option. */
    fun play()

    /** Stops and drops every loaded sample. */
    fun stop()

    /** Stops the samples of the options that are not selected. */
    fun pause()

    /** A loaded player for the sample of option [id], with its song if it is one; null if the option has none. */
    fun getSamplePlayer(id: Int): Pair<MediaPlayer, SongSample?>?

    /** Drops the loaded samples and loads the selected option's sample again, as after a new manifest. */
    fun release()

    companion object {
        /** One manager per setting type: the playlist type plays its songs' samples, any other type its options' sample file. */
        val instances: Map<SequenceSettingType, AudioSampleManager> by lazy {
            SequenceSettingType.values().associateWith { type ->
                if (type == SequenceSettingType.PLAYLIST_TYPE) PlaylistSampleManager() else SingleAudioSampleManager(type)
            }
        }
    }
}
