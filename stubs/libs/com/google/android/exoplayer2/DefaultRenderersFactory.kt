// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.DefaultRenderersFactory (exoplayer-core).
// The stand-in player renders nothing, so the factory only keeps its context.
package com.google.android.exoplayer2

import android.content.Context

class DefaultRenderersFactory(private val context: Context)
