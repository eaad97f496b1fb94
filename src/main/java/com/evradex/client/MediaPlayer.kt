/*
 * Wraps one ExoPlayer, built on the current activity, that plays one URI at a time. load picks a
 * media source by scheme and extension, then optionally seeks. play, pause, stop and seekTo drive
 * the player, and its callbacks set ended and fire onEnded. currentUri and ended are shared state:
 * play will not start with no source, or after a non-looping end.
 */
package com.evradex.client

import android.net.Uri
import com.evradex.Duration
import com.evradex.milliseconds
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.activity
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import kotlin.math.abs

class MediaPlayer(autoPlay: Boolean = false, loop: Boolean = false, prioritizeBuffering: Boolean = false) : Player.EventListener {
  private val looping = loop
  private val exoPlayer: SimpleExoPlayer = run {
    val context = activity
    val renderersFactory = DefaultRenderersFactory(activity)
    val trackSelector = DefaultTrackSelector()
    val loadControlBuilder = DefaultLoadControl.Builder().apply {
      // Sets both the minimum and maximum buffer to 180 s, and needs 6 s buffered before starting
      // or resuming playback.
      setBufferDurationsMs(180000, 180000, 6000, 6000)
      // Keeps 5 s behind the playhead, retained from a keyframe.
      setBackBuffer(5000, true)
      setPrioritizeTimeOverSizeThresholds(true)
    }
    val loadControl = loadControlBuilder.createDefaultLoadControl()
    ExoPlayerFactory.newSimpleInstance(context, renderersFactory, trackSelector, loadControl).apply {
      // Tolerances are in microseconds, so a seek may snap up to 0.1 s before or after the target.
      setSeekParameters(SeekParameters(100000, 100000))
    }
  }

  init {
    exoPlayer.addListener(this)
    // repeat mode: 2 = all, 0 = off
    exoPlayer.repeatMode = if (looping) 2 else 0
  }

  private var currentUri: Uri? = null
  private var ended: Boolean = false

  private fun setSource(uri: Uri?) {
    // Loading the same URI again keeps its position; null always passes, which clears the source
    // and pauses.
    if (uri != null && uri == currentUri) return
    currentUri = uri
    ended = false

    if (uri == null) {
      pause()
    } else {
      // HTTP(S) URIs are chosen by the text after the last dot: "/a.m3u8" gives HLS, "/a.mpd"
      // gives DASH, and anything else is progressive over HTTP. Other schemes are read as files.
      val source = if (uri.scheme?.startsWith("http") == true) {
        val path = uri.path!!
        val fileName = path.substringAfterLast('.')
        when (fileName) {
          "mpd" -> dashFactory.createMediaSource(uri)
          "m3u8" -> hlsFactory.createMediaSource(uri)
          else -> httpProgressiveFactory.createMediaSource(uri)
        }
      } else {
        progressiveFactory.createMediaSource(uri)
      }
      exoPlayer.prepare(source)
    }
  }

  fun isReady(): Boolean {
    // Once the media has ended, the player counts as ready whatever its state.
    if (ended) {
      return true
    }
    // 2 = buffering
    return exoPlayer.playbackState != 2
  }

  val position: Duration
    get() = exoPlayer.currentPosition.milliseconds

  val isPlaying: Boolean
    get() = exoPlayer.isPlaying

  /**
   * Logs the error, then re-prepares the same source.
   */
  override fun onPlayerError(error: ExoPlaybackException?) {
    Logger.logError("player failed for file $currentUri ${error?.localizedMessage}")
    exoPlayer.retry()
  }

  fun pause() {
    exoPlayer.playWhenReady = false
  }

  fun play() {
    // With no source, or after a non-looping end, the player stays paused.
    if (currentUri == null || ended && !looping) {
      return
    }
    exoPlayer.playWhenReady = true
  }

  fun stop() {
    exoPlayer.playWhenReady = false
    exoPlayer.stop()
  }

  fun seekTo(time: Duration) {
    if (currentUri == null) return
    // Seeks within 0.2 s are skipped: at 10.0 s, a seek to 10.15 s is ignored.
    if (abs(position.seconds - time.seconds) < .2) return
    // 1 = idle
    if (exoPlayer.playbackState == 1) return
    exoPlayer.seekTo(time.inWholeMilliseconds)
  }

  fun load(url: CommonUri?, startTime: Duration? = null) {
    setSource(url?.toUri())
    if (startTime != null) {
      seekTo(startTime)
    }
  }

  fun attachToView(view: PlayerView) {
    view.player = exoPlayer
  }

  fun uri(): CommonUri? = currentUri?.let { CommonUri(it.toString()) }

  fun getVolume(): Double = exoPlayer.volume.toDouble()

  fun setVolume(value: Double) {
    exoPlayer.volume = value.toFloat()
  }

  /**
   * Throws IllegalStateException on looping players, even when set to null.
   */
  var onEnded: (() -> Unit)? = null
    set(value) {
      check(!looping)
      field = value
    }

  override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    // 4 = ended
    if (playbackState == 4) {
      ended = true
      onEnded?.invoke()
    }
  }

  companion object {
    /**
     * All players share these factories; HTTP progressive, HLS and DASH use one HTTP data source
     * with a fixed user agent.
     */
    private val progressiveFactory = ProgressiveMediaSource.Factory(FileDataSourceFactory(), DefaultExtractorsFactory())
    private val httpDataSourceFactory = DefaultHttpDataSourceFactory("exampleapp-android")
    private val httpProgressiveFactory = ProgressiveMediaSource.Factory(httpDataSourceFactory, DefaultExtractorsFactory())

    private val hlsFactory = HlsMediaSource.Factory(httpDataSourceFactory)
    private val dashFactory = DashMediaSource.Factory(httpDataSourceFactory)
  }
}
