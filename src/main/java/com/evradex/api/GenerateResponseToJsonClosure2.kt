package com.evradex.api

// Serializes a single playlist to its JSON text
internal class GenerateResponseToJsonClosure2 : (Playlist) -> String {
    /**
     * Delegates to Playlist.toJson so it can serve as a function value.
     */
    override fun invoke(it: Playlist): String {
        return it.toJson()
    }
}
