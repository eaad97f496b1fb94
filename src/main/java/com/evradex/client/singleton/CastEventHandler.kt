/*
 * Callback contract Cast uses to report cast and player state changes.
 */
package com.evradex.client.singleton

interface CastEventHandler {
    fun onCastStateChanged(oldState: CastState, newState: CastState)
    fun onPlayerStateChanged()
}
