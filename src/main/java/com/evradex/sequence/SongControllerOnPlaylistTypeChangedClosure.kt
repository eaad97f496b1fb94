/*
 * A function object that first pauses App.activity and then calls the supplied onChanged callback
 * with false, always in that order.
 */
package com.evradex.sequence

import com.evradex.singleton.App

internal class SongControllerOnPlaylistTypeChangedClosure(private val onChanged: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        pauseAndNotifyPlaylistType()
    }

    private fun pauseAndNotifyPlaylistType() {
        App.activity.pause()

        onChanged(false)
    }
}
