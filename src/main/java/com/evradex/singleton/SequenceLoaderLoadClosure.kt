/*
 * Builds the sequence's file list from the given names with sequenceFiles and passes it to
 * loadFiles.
 */
package com.evradex.singleton

import com.evradex.api.Sequence
import com.evradex.singleton.SequenceLoader.loadFiles
import com.evradex.singleton.SequenceLoader.sequenceFiles

internal class SequenceLoaderLoadClosure(private val sequence: Sequence, private val files: List<String>) : () -> Unit {
    override fun invoke() {
        sequenceFiles(sequence, files).loadFiles()
    }
}
