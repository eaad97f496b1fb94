// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.ui.PlayerView (exoplayer-ui): a plain view that
// holds the player it shows, its resize mode and whether it shows playback controls.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class PlayerView(context: Context) : FrameLayout(context) {
    var player: Player? = null

    var resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT

    private var useController: Boolean = true

    fun setUseController(useController: Boolean) {
        this.useController = useController
    }
}
