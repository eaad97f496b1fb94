// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.ExoPlaybackException (exoplayer-core).
package com.google.android.exoplayer2

class ExoPlaybackException(message: String?) : Exception(message)
