// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.SeekParameters (exoplayer-core).
package com.google.android.exoplayer2

class SeekParameters(val toleranceBeforeUs: Long, val toleranceAfterUs: Long)
