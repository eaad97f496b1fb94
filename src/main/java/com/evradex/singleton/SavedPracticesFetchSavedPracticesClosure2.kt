/*
 * Handles the reply to a saved-practices fetch. A null reply reports false to the callback.
 * Otherwise the offline-saved practices from before and after SavedPractices.setResponse are
 * matched by sequenceId, and the shared SavedPractices store is brought in line with them. The
 * page is then refreshed and the callback gets true.
 */
package com.evradex.singleton

import com.evradex.api.SavedPracticesResponse
import com.evradex.start.SavedPracticesPage
import org.json.JSONObject

class SavedPracticesFetchSavedPracticesClosure2(
    private val callback: (Boolean) -> Unit,
) : (JSONObject?) -> Unit {

    override fun invoke(response: JSONObject?) {
        if (response == null) {
            callback(false)
        } else {
            // Read before setResponse so that the offline set from before the refresh can be
            // compared with the one read after it.
            val onDevice = SavedPractices.practices.filter { it.savedForOffline }

            SavedPractices.setResponse(
                SavedPracticesResponse(response)
            )

            val fromServer = SavedPractices.practices.filter { it.savedForOffline }

            val all = onDevice + fromServer

            val uniqueIds = all.map { it.sequenceId }.toSet()

            // Reconcile offline practices kept before the refresh with those reported afterwards
            for (id in uniqueIds) {
                val local = onDevice.firstOrNull { it.sequenceId == id }
                val server = fromServer.firstOrNull { it.sequenceId == id }

                if (local == null) {
                    // Safe to unwrap because every id comes from onDevice or fromServer, so an id
                    // that is missing locally must be in the server list.
                    SavedPractices.addPractice(server!!)

                } else if (server == null) {
                    SavedPractices.removePractice(local)

                } else if (local.visualType != server.visualType) {
                    SavedPractices.removePractice(local)
                    SavedPractices.addPractice(server)

                } else {
                    // The ids are compared as sets, so order and duplicates are ignored; for
                    // example, [a, b] against [b, a, a] triggers no update.
                    val localPlaylists = local.playlistIds.toSet()
                    val serverPlaylists = server.playlistIds.toSet()
                    if (localPlaylists != serverPlaylists) {
                        SavedPractices.updatePractice(
                            SavedPractices.playlistPractice(
                                (localPlaylists + serverPlaylists).toList()
                            )
                        )
                        SavedPractices.updatePractice(server)
                    }
                }
            }
            SavedPracticesPage.instance.refreshView()
            callback(true)
        }
    }
}
