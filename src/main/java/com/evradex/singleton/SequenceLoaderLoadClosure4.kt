package com.evradex.singleton

import com.evradex.singleton.SequenceLoader.NameAndType
import com.evradex.singleton.SequenceLoader.filesToLoad
import com.evradex.singleton.SequenceLoader.isLoading
import com.evradex.singleton.SequenceLoader.loadedFiles
import com.evradex.singleton.SequenceLoader.processQueue
import com.evradex.singleton.SequenceLoader.requestCounts

internal class SequenceLoaderLoadClosure4(private val files: List<NameAndType>) : () -> Unit {
    override fun invoke() {
        // Files already requested get their count raised and, if still queued, move to the front;
        // new files are queued at the front unless already loaded or loading
        val addToBeginning = mutableListOf<NameAndType>()
        for (file in files) {
            if (requestCounts.containsKey(file)) {
                // Each extra request adds one, so cleanup keeps the file while any request
                // remains.
                requestCounts[file] = requestCounts[file]!! + 1
                if (file in filesToLoad) {
                    filesToLoad.remove(file)
                    addToBeginning.add(file)
                }
            } else {
                // A new file already loaded or in flight is only counted, never queued again.
                if (file !in loadedFiles && !file.isLoading) {
                    addToBeginning.add(file)
                }
                requestCounts[file] = 1
            }
        }
        // Inserted as one block, keeping the requested order ahead of older queue entries.
        filesToLoad.addAll(0, addToBeginning)
        // One processQueue call per allowed concurrent load; zero allowed loads means no call.
        for (i in 0 until App.settings.maxConcurrentLoads) {
            processQueue()
        }
    }
}
