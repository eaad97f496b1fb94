/*
 * Builds the playlist's file list with playlistFiles and passes it to loadFiles.
 */
package com.evradex.singleton

import com.evradex.api.Playlist
import com.evradex.singleton.SequenceLoader.loadFiles
import com.evradex.singleton.SequenceLoader.playlistFiles

internal class SequenceLoaderLoadClosure2(private val playlist: Playlist) : () -> Unit {
    override fun invoke() {
        playlistFiles(playlist).loadFiles()
    }
}
