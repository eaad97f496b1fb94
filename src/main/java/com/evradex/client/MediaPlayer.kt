package com.evradex.client

import android.net.Uri
import com.evradex.Duration
import com.evradex.milliseconds
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.activity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.k0
import com.google.android.exoplayer2.r0
import com.google.android.exoplayer2.s0
import com.google.android.exoplayer2.source.hls.m
import com.google.android.exoplayer2.source.w
import com.google.android.exoplayer2.t
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.o
import com.google.android.exoplayer2.upstream.q
import com.google.android.exoplayer2.v
import com.google.android.exoplayer2.w0.e_2
import com.google.android.exoplayer2.y0.d_2
import kotlin.math.abs

class MediaPlayer(missingRequiredOption: Boolean, private val looping: Boolean = false, fullBrightness: Boolean = false) : k0.a {
  private val exoPlayer: s0 = run {
    val context = activity
    val renderersFactory = v(activity)
    val trackSelector = d_2()
    val loadControlBuilder = t.a().apply {
      c(180000, 180000, 6000, 6000)
      b(5000, true)
      d(true)
    }
    val loadControl = loadControlBuilder.a()
    com.google.android.exoplayer2.w.b(context, renderersFactory, trackSelector, loadControl).apply {
      z0(r0(100000, 100000))
    }
  }

  init {
    exoPlayer.Q(this)
    // repeat mode: 2 = all, 0 = off
    exoPlayer.D1(if (looping) 2 else 0)
  }

  private var currentUri: Uri? = null
  private var ended: Boolean = false

  private fun setSource(uri: Uri?) {
    if (uri != null && uri == currentUri) return
    currentUri = uri
    ended = false

    if (uri == null) {
      pause()
    } else {
      val source = if (uri.scheme?.startsWith("http") == true) {
        val path = uri.path!!
        val fileName = path.substringAfterLast('.')
        when (fileName) {
          "mpd" -> dashFactory.a(uri)
          "m3u8" -> hlsFactory.a(uri)
          else -> httpProgressiveFactory.a(uri)
        }
      } else {
        progressiveFactory.a(uri)
      }
      exoPlayer.t0(source)
    }
  }

  fun isReady(): Boolean {
    if (ended) {
      return true
    }
    // 2 = buffering
    return exoPlayer.n() != 2
  }

  val position: Duration
    get() = exoPlayer.h0().milliseconds

  val isPlaying: Boolean
    get() = exoPlayer.M()

  override fun i(error: ExoPlaybackException?) {
    Logger.instance.logError("player failed for file $currentUri ${error?.localizedMessage}")
    exoPlayer.x0()
  }

  fun pause() {
    exoPlayer.U(false)
  }

  fun play() {
    if (currentUri == null || ended && !looping) {
      return
    }
    exoPlayer.U(true)
  }

  fun stop() {
    exoPlayer.U(false)
    exoPlayer.v0()
  }

  fun seekTo(time: Duration) {
    if (currentUri == null) return
    if (abs(position.seconds - time.seconds) < .2) return
    // 1 = idle
    if (exoPlayer.n() == 1) return
    exoPlayer.r(time.inWholeMilliseconds)
  }

  fun load(uri: CommonUri?, startTime: Duration? = null) {
    setSource(uri?.toUri())
    if (startTime != null) {
      seekTo(startTime)
    }
  }

  fun attachToView(view: PlayerView) {
    view.player = exoPlayer
  }

  var volume: Double
    get() = exoPlayer.r0().toDouble()
    set(value) {
      exoPlayer.C0(value.toFloat())
    }

  var onEnded: (() -> Unit)? = null
    set(value) {
      check(!looping)
      field = value
    }

  override fun y(playWhenReady: Boolean, playbackState: Int) {
    // 4 = ended
    if (playbackState == 4) {
      ended = true
      onEnded?.invoke()
    }
  }

  companion object {
    private val progressiveFactory = w.a(q(), e_2())
    private val httpDataSourceFactory = o("exampleapp-android")
    private val httpProgressiveFactory = w.a(httpDataSourceFactory, e_2())

    private val hlsFactory = m.b(httpDataSourceFactory)
    private val dashFactory = com.google.android.exoplayer2.source.dash.e_2.d_2(httpDataSourceFactory)
  }
}
