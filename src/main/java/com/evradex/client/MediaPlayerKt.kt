package com.evradex.client

/**
 * Pauses while playing, else calls play, which may decline to start.
 */
fun MediaPlayer.togglePlayback() {
  if (isPlaying) {
    pause()
  } else {
    play()
  }
}
