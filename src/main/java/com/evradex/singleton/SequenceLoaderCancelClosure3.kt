/*
 * Gathers every song file as SONG and every song artwork as ARTWORK into one list for cancelFiles.
 */
package com.evradex.singleton

import com.evradex.api.Playlist
import com.evradex.singleton.SequenceLoader.FileType
import com.evradex.singleton.SequenceLoader.NameAndType
import com.evradex.singleton.SequenceLoader.cancelFiles

internal class SequenceLoaderCancelClosure3(private val playlist: Playlist) : () -> Unit {
    override fun invoke() {
        // Files precede artwork, so two songs give file1, file2, art1, art2.
        playlist.songs.map { song ->
            NameAndType(song.file, FileType.SONG)
        }.plus(
            playlist.songs.map { song ->
                NameAndType(song.artwork, FileType.ARTWORK)
            },
        ).cancelFiles()
    }
}
