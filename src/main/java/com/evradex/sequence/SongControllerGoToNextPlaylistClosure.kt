/*
 * A no-argument function object whose call does one thing: it pauses the app through
 * App.activity.pause().
 */
package com.evradex.sequence

import com.evradex.singleton.App

internal object SongControllerGoToNextPlaylistClosure : () -> Unit {
    override fun invoke() {
        goToNextPlaylist()
    }

    private fun goToNextPlaylist() {
        App.activity.pause()
    }
}
