/*
 * Declares the cast session surface used by shared code: state, an event handler, playback
 * position, device name and transport controls.
 */
package com.evradex.client.singleton

import com.evradex.Duration

interface SharedCastInterface {
    val castState: CastState
    var eventHandler: CastEventHandler?
    val playerState: PlayerState
    val playbackTime: Duration?
    val deviceName: String?

    fun pause()
    fun play()
    fun seek(duration: Duration?)
    fun endSession()
}
