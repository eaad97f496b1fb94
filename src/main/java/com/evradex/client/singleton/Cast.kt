/*
 * Forwards cast state reads and playback commands to CastHelper, and turns CastHelper's listener
 * callbacks into change events. Each change hook compares the new state with the previous one kept
 * in top-level variables and notifies eventHandler only when they differ. Loads go through
 * loadWhenReady, which either starts them at once or parks them in pendingLoad. Both hooks retry a
 * parked load after notifying.
 */
package com.evradex.client.singleton

import com.evradex.Duration

object Cast : SharedCastInterface {
    private val helper = CastHelper

    init {
        // Seeds the previous state so the first onCastStateChanged fires only on a real change.
        // The read goes through helper, so helper must be declared above this block or it would
        // still be null here.
        prevCastState = castState
    }

    override val castState: CastState
        get() = helper.castState
    override var eventHandler: CastEventHandler?
        get() = helper.eventHandler
        set(value) {
            helper.eventHandler = value
        }

    override val playerState: PlayerState
        get() = helper.playerState
    override val playbackTime: Duration?
        get() = helper.playbackTime
    override val deviceName: String?
        get() = helper.deviceName

    val isCastActive: Boolean
        get() = castState in setOf(CastState.CONNECTING, CastState.CONNECTED)

    /**
     * JvmName avoids a JVM signature clash with the property getter isCastActive().
     */
    @JvmName("isCastActiveNow") fun isCastActive(): Boolean = isCastActive

    /**
     * For example CONNECTED to NOT_CONNECTED is true, while CONNECTING to CONNECTED is false
     * because both are active states.
     */
    fun isDisconnecting(oldState: CastState, newState: CastState): Boolean =
        oldState in setOf(CastState.CONNECTING, CastState.CONNECTED) &&
            newState in setOf(CastState.NO_DEVICES_AVAILABLE, CastState.NOT_CONNECTED)

    val isPlaybackActive: Boolean
        get() = playerState in setOf(PlayerState.PLAYING, PlayerState.PAUSED)

    fun isConnecting(oldState: CastState, newState: CastState): Boolean =
        oldState in setOf(CastState.NO_DEVICES_AVAILABLE, CastState.NOT_CONNECTED) &&
            newState in setOf(CastState.CONNECTING, CastState.CONNECTED)

    /**
     * Loads now only when connected, not loading, and either playing or paused or not a reload;
     * e.g. a reload while BUFFERING is parked until the next state change. Clearing pendingLoad
     * first means a retry that fails again just re-parks the same params.
     */
    fun loadWhenReady(params: LoadParams) {
        pendingLoad = null
        if (Cast.castState == CastState.CONNECTED && (Cast.isPlaybackActive || !params.isReload) && !CastHelper.isLoading()) {
            CastHelper.load(params)
        } else {
            App.log("RemotePlayer will load once it becomes fully responsive")
            pendingLoad = params
        }
    }

    fun onCastStateChanged() {
        if (Cast.castState != prevCastState) {
            App.log("cast state change detected: new state is ${Cast.castState}")
            // The handler runs before prevCastState is updated, so it receives the old state.
            eventHandler?.onCastStateChanged(prevCastState, Cast.castState)
            prevCastState = Cast.castState
            pendingLoad?.let(Cast::loadWhenReady)
        }
    }

    fun onPlayerStateChanged() {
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

    override fun pause() = helper.pause()

    override fun play() = helper.play()

    override fun seek(duration: Duration?) = helper.seek(duration)

    override fun endSession() = helper.endSession()
}
