/*
 * Moves a playlist's queued files to the front of filesToLoad in playlist order; any file not
 * queued must be in progress or loaded, else check throws IllegalStateException.
 */
package com.evradex.singleton

import com.evradex.api.Playlist
import com.evradex.singleton.SequenceLoader.filesToLoad
import com.evradex.singleton.SequenceLoader.loadedFiles
import com.evradex.singleton.SequenceLoader.playlistFiles
import com.evradex.singleton.SequenceLoader.requestsInProgress

internal class SequenceLoaderPrioritizeClosure(private val playlist: Playlist) : () -> Unit {
    override fun invoke() {
        // Walk backwards so that inserting each at the front keeps the playlist order
        for (file in playlistFiles(playlist).reversed()) {
            // remove is false for files not queued, so only those already waiting move.
            if (filesToLoad.remove(file)) {
                filesToLoad.add(0, file)
            } else check(file in requestsInProgress || file in loadedFiles) {
                "File not in requestsInProgress, loadedFiles, or filesToLoad: ${file.name}"
            }
        }
    }
}
