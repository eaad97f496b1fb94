/*
 * Passes all visuals file names to cancelFiles, tagged with one shared type.
 */
package com.evradex.singleton

import com.evradex.api.Visuals
import com.evradex.singleton.SequenceLoader.FileType
import com.evradex.singleton.SequenceLoader.NameAndType
import com.evradex.singleton.SequenceLoader.cancelFiles

internal class SequenceLoaderCancelClosure2(private val visuals: Visuals) : () -> Unit {
    override fun invoke() {
        // A single video makes every name VIDEO; only an empty videos list gives IMAGE.
        val fileType = if (visuals.videos.isEmpty()) FileType.IMAGE else FileType.VIDEO
        visuals.fileNames.map {
            NameAndType(it, fileType)
        }.cancelFiles()
    }
}
