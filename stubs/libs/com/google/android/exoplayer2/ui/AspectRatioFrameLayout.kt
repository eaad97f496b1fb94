// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.ui.AspectRatioFrameLayout (exoplayer-ui):
// a plain frame, and the resize modes that PlayerView takes.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.widget.FrameLayout

class AspectRatioFrameLayout(context: Context) : FrameLayout(context) {
    companion object {
        const val RESIZE_MODE_FIT = 0
        const val RESIZE_MODE_ZOOM = 4
    }
}
