/*
 * Splits a visuals file list at the index indexOfDuration returns for the given duration, tags
 * every name with one shared type, and passes the part before that index, then the rest, to
 * loadFiles.
 */
package com.evradex.singleton

import com.evradex.Duration
import com.evradex.api.Visuals
import com.evradex.indexOfDuration
import com.evradex.singleton.SequenceLoader.FileType
import com.evradex.singleton.SequenceLoader.NameAndType
import com.evradex.singleton.SequenceLoader.loadFiles

internal class SequenceLoaderLoadClosure3(private val visuals: Visuals, private val duration: Duration) : () -> Unit {
    override fun invoke() {
        val fileType = if (visuals.videos.isEmpty()) FileType.IMAGE else FileType.VIDEO
        val index = visuals.durations.indexOfDuration(duration)
        val fileNames = visuals.fileNames
        // Index 2 over five names gives names 0 and 1 here and 2 to 4 below.
        val presequence = fileNames.take(index).map {
            NameAndType(it, fileType)
        }
        val sequence = fileNames.drop(index).map {
            NameAndType(it, fileType)
        }
        presequence.loadFiles()
        sequence.loadFiles()
    }
}
