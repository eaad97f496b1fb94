/*
 * Handles one file's load result: success moves it from requestsInProgress to loadedFiles, then
 * calls processQueue; failure reruns loadFile after two seconds.
 */
package com.evradex.singleton

import com.evradex.seconds
import com.evradex.singleton.SequenceLoader.NameAndType
import com.evradex.singleton.SequenceLoader.loadFile
import com.evradex.singleton.SequenceLoader.loadedFiles
import com.evradex.singleton.SequenceLoader.processQueue
import com.evradex.singleton.SequenceLoader.requestsInProgress

internal class SequenceLoaderLoadFileClosure(private val type: NameAndType) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            requestsInProgress.remove(type)
            loadedFiles.add(type)
            processQueue()
        } else {
            // Retries repeat with no cap, and the file stays in requestsInProgress.
            App.runAfter(2.seconds) {
                loadFile(type)
            }
        }
    }
}
