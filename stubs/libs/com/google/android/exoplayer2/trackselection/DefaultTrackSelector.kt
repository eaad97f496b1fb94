// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.trackselection.DefaultTrackSelector (exoplayer-core).
// The stand-in player has no tracks to select.
package com.google.android.exoplayer2.trackselection

class DefaultTrackSelector
