/*
 * Shows a Cast media-route button whose background icon and visibility follow a CastState. Setup
 * registers it with the Cast framework, applies the current Cast.castState and clears the remote
 * indicator, and setState updates it on later changes.
 */
package com.evradex.client.widget

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import com.evradex.client.resources.Images
import com.evradex.client.singleton.Cast
import com.evradex.client.singleton.CastState
import com.google.android.gms.cast.framework.CastButtonFactory
import org.jetbrains.anko.backgroundResource

class CastButton(context: Context) : MediaRouteButton(context) {
    init {
        CastButtonFactory.setUpMediaRouteButton(context, this)
        setState(Cast.castState)
        setRemoteIndicatorDrawable(null)
    }

    fun setState(state: CastState) {
        val icon = when (state) {
            CastState.NO_DEVICES_AVAILABLE -> null
            CastState.NOT_CONNECTED -> Images.castNotConnected()
            CastState.CONNECTING -> Images.castConnecting()
            CastState.CONNECTED -> Images.castConnected()
        }

        icon?.let {
            backgroundResource = it.resourceId
        }

        // NO_DEVICES_AVAILABLE gives no icon, so the button is GONE and keeps its old background.
        visibility = if (icon != null) VISIBLE else GONE
    }
}
