/*
 * Hands a sequence's files to the loader's cancel helpers: each cue file name is paired with the
 * CUE type for cancelFiles, then the visuals, when not null, go to cancelVisuals.
 */
package com.evradex.singleton

import com.evradex.api.Sequence
import com.evradex.singleton.SequenceLoader.FileType
import com.evradex.singleton.SequenceLoader.cancelFiles
import com.evradex.singleton.SequenceLoader.cancelVisuals

internal class SequenceLoaderCancelClosure(private val sequence: Sequence) : () -> Unit {
    override fun invoke() {
        val toCancel = sequence.cueFiles.map {
            SequenceLoader.NameAndType(it, FileType.CUE)
        }
        toCancel.cancelFiles()
        sequence.visuals?.cancelVisuals()
    }
}
