/*
 * Deletes each loaded file whose request count is zero or missing; the scan runs over a copy of
 * loadedFiles and deletes only afterward, so deleteFile cannot disturb the walk.
 */
package com.evradex.singleton

import com.evradex.singleton.SequenceLoader.NameAndType
import com.evradex.singleton.SequenceLoader.deleteFile
import com.evradex.singleton.SequenceLoader.loadedFiles
import com.evradex.singleton.SequenceLoader.requestCounts

internal object SequenceLoaderCleanupUnusedFilesClosure : () -> Unit {
    override fun invoke() {
        val toRemove = mutableListOf<NameAndType>()
        for (file in loadedFiles.toList()) {
            if ((requestCounts[file] ?: 0) == 0) {
                toRemove.add(file)
            }
        }
        for (file in toRemove) {
            deleteFile(file)
        }
    }
}
