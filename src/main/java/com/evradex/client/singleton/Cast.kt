package com.evradex.client.singleton

import com.evradex.Duration

actual object Cast : SharedCastInterface {
    private val helper = CastHelper

    init {
        prevCastState = castState
    }

    actual override val castState: CastState
        get() = helper.castState
    actual override var eventHandler: CastEventHandler?
        get() = helper.eventHandler
        set(value) {
            helper.eventHandler = value
        }

    actual override val playerState: PlayerState
        get() = helper.playerState
    actual override val playbackTime: Duration?
        get() = helper.playbackTime
    actual override val deviceName: String?
        get() = helper.deviceName

    actual val isCastActive: Boolean
        get() = castState in setOf(CastState.CONNECTING, CastState.CONNECTED)

    fun isDisconnecting(oldState: CastState, newState: CastState): Boolean =
        oldState in setOf(CastState.CONNECTING, CastState.CONNECTED) &&
            newState in setOf(CastState.NO_DEVICES_AVAILABLE, CastState.NOT_CONNECTED)

    actual val isPlaybackActive: Boolean
        get() = playerState in setOf(PlayerState.PLAYING, PlayerState.PAUSED)

    fun isConnecting(oldState: CastState, newState: CastState): Boolean =
        oldState in setOf(CastState.NO_DEVICES_AVAILABLE, CastState.NOT_CONNECTED) &&
            newState in setOf(CastState.CONNECTING, CastState.CONNECTED)

    actual fun loadWhenReady(params: LoadParams) {
        pendingLoad = null
        if (Cast.castState == CastState.CONNECTED && (Cast.isPlaybackActive || !params.isReload) && !CastHelper.isLoading()) {
            CastHelper.load(params)
        } else {
            App.log("RemotePlayer will load once it becomes fully responsive")
            pendingLoad = params
        }
    }

    actual fun onCastStateChanged() {
        if (Cast.castState != prevCastState) {
            App.log("cast state change detected: new state is ${Cast.castState}")
            eventHandler?.onCastStateChanged(prevCastState, Cast.castState)
            prevCastState = Cast.castState
            pendingLoad?.let(Cast::loadWhenReady)
        }
    }

    actual fun onPlayerStateChanged() {
        if (Cast.playerState != prevPlayerState) {
            prevPlayerState = Cast.playerState
            App.log("player state change detected: new state is ${Cast.playerState}")
            if (CastHelper.idleReason in setOf(IdleReason.FINISHED, IdleReason.ERROR)) {
                App.log("stopping RemotePlayer for idleReason=${CastHelper.idleReason}")
                endSession()
            }

            eventHandler?.onPlayerStateChanged()
            pendingLoad?.let(Cast::loadWhenReady)
        }
    }

    actual override fun pause() = helper.pause()

    actual override fun play() = helper.play()

    actual override fun seek(duration: Duration?) = helper.seek(duration)

    actual override fun endSession() = helper.endSession()
}
