// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.ExoPlayerFactory (exoplayer-core).
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(
        context: Context,
        renderersFactory: DefaultRenderersFactory,
        trackSelector: DefaultTrackSelector,
        loadControl: DefaultLoadControl
    ): SimpleExoPlayer = SimpleExoPlayer()
}
