/*
 * Keeps the user's saved practices in a process-wide object: the last server response is cached as
 * JSON in UserPrefs and reloaded on first use, and then refreshed from the network. Practices
 * marked for offline use have their sequence JSON stored under a per-id key, and their stitched
 * video is downloaded into a local file. Every edit changes the in-memory response first, persists
 * it through saveResponse, then tells the server. Download progress is worked out from the stored
 * sequence, the in-flight entry in downloadRequests and whether the file exists.
 */
package com.evradex.client.singleton

import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.api.DeleteSavedPracticeRequest
import com.evradex.client.api.PracticeRequest
import com.evradex.client.api.RenameSavedPracticeRequest
import com.evradex.client.api.SavePracticeRequest
import com.evradex.client.api.SavedPractice
import com.evradex.client.api.SavedPracticesRequest
import com.evradex.client.api.Sequence
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.api.SetSavedPracticeOfflineRequest
import com.evradex.client.api.SetSavedPracticeVisualTypeRequest
import com.evradex.client.api.parseSavedPracticesResponse
import com.evradex.client.api.parseSequence
import com.evradex.client.api.parseSequenceResponse
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.controllers.start.FavoritesPage
import com.evradex.client.controllers.start.HistoryPage

object SavedPractices {
    /**
     * Maps a stitched video URL to a file path in the app's "stitched" directory, keyed only by
     * the URL's last path segment.
     */
    private val helper = SavedPracticeHelper()

    init {
        // The cached copy lets allPractices answer before the network fetch below returns.
        savedResponse = UserPrefs.getString(Key.SavedPractices)?.parseSavedPracticesResponse()

        // Cleanup runs only after a successful fetch, so that an offline practice is not treated
        // as gone because the cached response was stale.
        fetchSavedPractices {
            if (it) {
                // Remove stored files that no longer belong to an offline practice
                val files = helper.listFiles()
                // A practice whose sequence JSON is not stored yields no URI, so its file counts
                // as unowned and is deleted.
                val allowedFiles = offlinePractices
                    .flatMap { listOfNotNull(getPracticeUri(it.sequenceId)) }

                files
                    .filterNot { it in allowedFiles }
                    .forEach { helper.deleteFile(it) }
            }
        }
    }

    fun fetchSavedPractices(callback: (Boolean) -> Unit = {}) =
        Network.sendKeyedRequest(SavedPracticesRequest(), Key.SavedPractices) {
            if (it != null) {
                savedResponse = it.parseSavedPracticesResponse()
                // Starts any missing sequence fetch or video download for each offline practice.
                offlinePractices.forEach { it.loadPractice() }
                FavoritesPage.refresh()
                HistoryPage.refresh()
                callback(true)
            } else {
                callback(false)
            }
        }

    private val offlinePractices
        get() = allPractices.filter { it.savedForOffline }

    val allPractices get() = savedResponse?.practices ?: emptyList()

    fun findPractice(id: String) = allPractices.firstOrNull { it.sequenceId == id }

    /**
     * Resolves to the same path as getPracticeUri, because toFileUri delegates to buildFileUri.
     */
    private fun getSequenceUri(id: String) = getSequence(id)?.stitchedVideoUrl?.let(helper::toFileUri)

    private fun deleteLocalCopy(id: String) {
        // The file must be deleted before the stored sequence is removed, because getPracticeUri
        // needs that sequence to find the path.
        getPracticeUri(id)?.let { helper.deleteFile(it) }
        UserPrefs.remove(Key.StoredSequence(id))
        downloadRequests[id]?.remove()
        downloadRequests.remove(id)
    }

    /**
     * Returns null until the sequence JSON for this id is stored.
     */
    fun getPracticeUri(id: String) = getSequence(id)?.stitchedVideoUrl?.let(helper::buildFileUri)

    private fun isStored(id: String) = UserPrefs.getString(Key.StoredSequence(id)) != null

    /**
     * Only an exact 1.0 counts, which the existing-file branch of getDownloadProgress gives.
     */
    fun isDownloaded(id: String) = getDownloadProgress(id) == 1.0

    fun containsPractice(id: String) = allPractices.any { it.sequenceId == id }

    operator fun contains(id: String) = containsPractice(id)

    fun saveForOffline(id: String) {
        val practice = findPractice(id)!!
        practice.savedForOffline = true
        saveResponse()
        // The server is told only after the local state is saved, and the download starts without
        // waiting for a reply.
        Network.sendRequest(SetSavedPracticeOfflineRequest(id, true))
        practice.loadPractice()
    }

    fun deleteForOffline(id: String) {
        val practice = findPractice(id)!!
        practice.savedForOffline = false
        saveResponse()
        deleteLocalCopy(practice.sequenceId)
        // After the server replies, the list is fetched again whether or not the call succeeded.
        Network.makeRequest(SetSavedPracticeOfflineRequest(id, false)) {
            fetchSavedPractices()
        }
    }

    fun getDownloadProgress(id: String): Double {
        // 0.01 means the sequence is not stored yet, which is below the 0.1 floor used once it is.
        if (!isStored(id)) { return 0.01 }

        return if (id in downloadRequests) {
            val dl = downloadRequests[id]!!
            if (dl.totalSize <= 0) {
                0.1
            } else {
                // Maps bytes onto 0.1 to 1.0; for example, 500 of 1000 bytes gives 0.1 + 0.45 =
                // 0.55.
                0.1 + 0.9 * dl.bytesSoFar / dl.totalSize
            }
        } else {
            // A stored sequence with no local file and no active download stays at 0.1.
            val uri = getPracticeUri(id) ?: return 0.1
            if (helper.fileExists(uri)) {
                1.0
            } else {
                0.1
            }
        }
    }

    private fun SavedPractice.loadPractice() {
        val id = sequenceId
        val sequence = getSequence(id)
        // With no stored sequence, the sequence is fetched and stored first, and the recursive
        // call then takes the download branch.
        if (sequence == null) {
            val request = PracticeRequest(id, null, visualTypeId)
            Network.makeRequest(request) { response ->
                if (response == null) {
                    App.showErrorAlert()
                } else {
                    response.parseSequenceResponse().sequence.storeSequenceData()
                    loadPractice()
                }
            }
        } else {
            // Guards against starting a second download for the same id.
            if (id in downloadRequests) { return }
            val practiceFile = getPracticeUri(id) ?: return
            if (helper.fileExists(practiceFile)) { return }

            val cacheFile = getSequenceUri(id)!!

            downloadRequests[id] = Network
                .enqueueDownload(sequence.stitchedVideoUrl, cacheFile) { success ->
                    when {
                        // link does nothing because the cache path and the practice path are the
                        // same file.
                        success -> helper.link(from = cacheFile, to = practiceFile)
                        // On failure, an alert shows only if the sequence is still stored and no
                        // PlaybackViewController is found.
                        getPracticeUri(id) != null && App.findViewController(PlaybackViewController::class) == null ->
                            App.showAlert(message = Strings.downloadErrorMessage)
                    }
                    // The entry is removed on both success and failure, so a later loadPractice
                    // can try again.
                    downloadRequests.remove(id)
                }
        }
    }

    fun savePractice(id: String, callback: (Boolean) -> Unit) {
        // An id already in the list reports success at once, without a request.
        if (containsPractice(id)) {
            callback(true)
            return
        }

        val request = SavePracticeRequest(
            id = id,
            visualTypeId = SequenceSettings.getSelectedId(SequenceSettingType.VISUAL_TYPE)
        )
        Network.makeRequest(request) {
            when (it) {
                null -> callback(false)
                else -> fetchSavedPractices(callback)
            }
        }
    }

    fun setPracticeVisualType(id: String, visualTypeId: Int, callback: (Boolean) -> Unit) {
        val request = SetSavedPracticeVisualTypeRequest(id, visualTypeId)

        Network.makeRequest(request) {
            when (it) {
                null -> callback(false)
                else -> {
                    val practice = findPractice(id)
                    // For an offline practice, the old file and sequence are dropped and the new
                    // sequence from the response is stored, so the refetch downloads the new
                    // video.
                    if (practice != null && practice.savedForOffline) {
                        deleteLocalCopy(id)
                        it.parseSequence().storeSequenceData()
                    }
                    fetchSavedPractices(callback)
                }
            }
        }
    }

    fun renamePractice(id: String, name: String) {
        val practice = findPractice(id)!!
        practice.name = name
        saveResponse()
        Network.sendRequest(RenameSavedPracticeRequest(id, name))
    }

    fun deletePractice(id: String) {
        val practice = findPractice(id)!!
        // This must come before the removal, because deleteForOffline looks up the practice by id.
        if (practice.savedForOffline) { deleteForOffline(id) }
        savedResponse!!.practices.remove(practice)
        saveResponse()
        Network.sendRequest(DeleteSavedPracticeRequest(id))
    }

    /**
     * The stored JSON is parsed again on every call.
     */
    fun getSequence(id: String): Sequence? = UserPrefs.getString(Key.StoredSequence(id))?.parseSequence()

    private fun Sequence.storeSequenceData() {
        UserPrefs.setString(Key.StoredSequence(this.sequenceId), this.toJson())
    }

    /**
     * Requires savedResponse to be non-null.
     */
    private fun saveResponse() {
        val json = savedResponse!!.toJson()
        UserPrefs.setString(Key.SavedPractices, json)
    }
}
