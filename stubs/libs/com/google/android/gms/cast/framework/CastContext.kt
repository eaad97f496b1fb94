// Stands in for Google Cast's com.google.android.gms.cast.framework (play-services-cast-framework), which the pom
// doesn't serve. No cast device is found here: the cast state stays NO_DEVICES_AVAILABLE and there is no session.
package com.google.android.gms.cast.framework

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.media.RemoteMediaClient

interface CastStateListener {
    fun onCastStateChanged(newState: Int)
}

abstract class CastSession {
    abstract val remoteMediaClient: RemoteMediaClient?

    abstract val castDevice: CastDevice?
}

class SessionManager internal constructor() {
    val currentCastSession: CastSession?
        get() = null

    fun endCurrentSession(stopCasting: Boolean) {}
}

class CastContext private constructor() {
    private val castStateListeners = mutableListOf<CastStateListener>()

    val sessionManager = SessionManager()

    val castState: Int
        get() = NO_DEVICES_AVAILABLE

    fun addCastStateListener(listener: CastStateListener) {
        castStateListeners += listener
    }

    companion object {
        private const val NO_DEVICES_AVAILABLE = 1
        private var sharedInstance: CastContext? = null

        @JvmStatic
        fun getSharedInstance(context: Context): CastContext = sharedInstance ?: CastContext().also { sharedInstance = it }
    }
}

object CastButtonFactory {
    // The button lists the cast routes; there are none here
    @JvmStatic
    fun setUpMediaRouteButton(context: Context, button: MediaRouteButton) {
        button.routeSelector = MediaRouteSelector.EMPTY
    }
}
