/*
 * Drives the visual layer of a sequence from a shared timeline clock, using either a video player
 * or a pair of cross-fading image views. setStates picks a VideoController when the Visuals carry
 * rates and an ImageController when they carry none. Both inner controllers read the outer
 * currentTime and isPlaying fields and the lateinit views, so the host must assign those views
 * before onViewLoaded, setVisuals or any image change. onTimeChanged passes each new time to
 * whichever controller exists. setVisuals releases and unloads the old visuals before loading the
 * new ones at the current time.
 */
package com.evradex.sequence

import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.evradex.Duration
import com.evradex.R
import com.evradex.api.Visuals
import com.evradex.indexAt
import com.evradex.layout.hide
import com.evradex.layout.show
import com.evradex.ms
import com.evradex.now
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.SequenceLoader
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.b.c.j
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import java.io.File
import kotlin.math.abs
import org.jetbrains.anko.imageResource

class VisualsController(
    visuals: Visuals?,
    private val sequenceLength: Duration
) : SequenceViewController.Controller() {
    private var isPlaying = false
    lateinit var playerView: com.google.android.exoplayer2.ui.PlayerView
    lateinit var underImageView: ImageView
    lateinit var overImageView: ImageView

    /**
     * With no video, the player view is hidden, and if there are no images either, the over view
     * is made opaque black. With video, the player view is shown and the over view is set to a
     * fixed drawable at full alpha.
     */
    private fun updateViewVisibility() {
        when {
            videoController == null -> {
                playerView.hide()
                if (imageController == null) {
                    overImageView.alpha = 1f
                    overImageView.imageResource = R.color.black
                }
            }
            else -> {
                playerView.show()
                overImageView.alpha = 1f
                overImageView.imageResource = R.drawable.start_gemma_laughing
            }
        }
    }

    override fun onPlay() {
        videoController?.player?.b(true)
        isPlaying = true
    }

    override fun onViewLoaded() {
        videoController?.initPlayerView()
        updateViewVisibility()
    }

    override fun onPause() {
        videoController?.player?.b(false)
        isPlaying = false
    }

    /**
     * Returns true when neither controller exists. Otherwise it asks the loader about the file for
     * the section at time, with the file type taken from which controller exists.
     */
    override fun canPlayAtTime(time: Duration): Boolean {
        val visuals = videoController?.visuals ?: imageController?.visuals
        visuals ?: return true
        return SequenceLoader.instance.isFileLoaded(
            visuals.urls[visuals.times.indexAt(time)],
            if (videoController == null) SequenceLoader.FileType.IMAGE else SequenceLoader.FileType.VIDEO
        )
    }

    /**
     * The two controllers are mutually exclusive: empty rates mean images and non-empty rates mean
     * video. Null visuals leave both null.
     */
    private fun setStates(visuals: Visuals?) {
        videoController = if (visuals == null || visuals.rates.isEmpty()) {
            null
        } else {
            VideoController(visuals, sequenceLength)
        }
        imageController = if (visuals == null || visuals.rates.isNotEmpty()) {
            null
        } else {
            ImageController(visuals)
        }
    }

    /**
     * The latest time is kept so that media rebuilds, seeks and setVisuals can resume at the right
     * point.
     */
    private var currentTime = Duration.zero

    override fun onTimeChanged(time: Duration, fromTimer: Boolean) {
        currentTime = time
        videoController?.onTimeChanged(time, fromTimer)
        imageController?.onTimeChanged(time)
    }

    private var videoController: VideoController? = null

    private inner class VideoController(
        val visuals: Visuals,
        val length: Duration
    ) : Player.EventListener {
        val player = ExoPlayerFactory.newSimpleInstance(
            DefaultRenderersFactory(App.instance.context()),
            DefaultTrackSelector(),
            DefaultLoadControl()
        )!!
        /**
         * Holds the time of the last drift check or forced seek, and is used to space timer-driven
         * drift checks at least 6000 ms apart.
         */
        private var lastSeekCheck = now()
        private val mediaSourceFactory = ExtractorMediaSource.Factory(
            FileDataSourceFactory()
        ).setExtractorsFactory(j.a)

        // Start of each section in video time, with every section scaled by its playback rate
        private val rateAdjustedTimes: List<Duration> = mutableListOf<Duration>().apply {
            // For times [0s, 10s], rates [2, 0.5] and length 30s this gives [0s, 20s, 30s], one
            // more entry than times. It needs times to be non-empty and at least as many rates as
            // times.
            add(visuals.times[0])
            for (i in 1 until visuals.times.size) {
                val offset = visuals.times[i].minus(visuals.times[i - 1])
                val scaledOffset = offset.times(visuals.rates[i - 1].toDouble())
                add(last().plus(scaledOffset))
            }
            val endTime = length.minus(visuals.times.last())
            val endTimeScaled = endTime.times(visuals.rates.last().toDouble())
            add(last().plus(endTimeScaled))
        }

        // Each video paired with the length of its section in video time
        private val videos = visuals.urls.mapIndexed { index, it ->
            Pair(
                it,
                if (index + 1 < rateAdjustedTimes.size)
                    rateAdjustedTimes[index + 1].minus(rateAdjustedTimes[index])
                else null
            )
        }
        /**
         * Indices into videos that are currently prepared in the player. Player window 0 is the
         * entry at first, and null means nothing is prepared.
         */
        private var playerLoadedRange: IntRange? = null

        init {
            player.a(this)
            // The two tolerances are in microseconds, so a seek may land up to 0.1 s either side
            // of the target.
            player.setSeekParameters(SeekParameters(100_000, 100_000))
            // This has to run after rateAdjustedTimes and videos are initialised above, because
            // updateMediaSource reads both.
            updateMediaSource()
        }

        // Run of downloaded videos around the current one, or null if the current one is not downloaded
        private fun getLoadedRange(): IntRange? {
            val urlIndex = visuals.times.indexAt(currentTime)
            if (!SequenceLoader.instance.isFileLoaded(
                    visuals.urls[urlIndex],
                    SequenceLoader.FileType.VIDEO
                )
            ) {
                return null
            }
            // Example: with 5 urls, current index 2, and only 1, 2 and 3 downloaded,
            // previousNotLoaded is 0 and nextNotLoaded is 4, giving the range 1..3.
            val previousNotLoaded = (urlIndex - 1).downTo(0).firstOrNull {
                !SequenceLoader.instance.isFileLoaded(
                    visuals.urls[it],
                    SequenceLoader.FileType.VIDEO
                )
            }
                ?: -1
            val nextNotLoaded = (urlIndex + 1).until(visuals.urls.size).firstOrNull {
                !SequenceLoader.instance.isFileLoaded(
                    visuals.urls[it],
                    SequenceLoader.FileType.VIDEO
                )
            } ?: visuals.urls.size
            return (previousNotLoaded + 1) until nextNotLoaded
        }

        private fun updateMediaSource() {
            playerLoadedRange = getLoadedRange()
            val loadedRange = playerLoadedRange ?: return
            // subList takes an exclusive end, hence last + 1, so only the contiguous downloaded
            // run is concatenated.
            player.prepare(ConcatenatingMediaSource(*videos.subList(
                fromIndex = loadedRange.first,
                toIndex = loadedRange.last + 1
            ).map { (video, clipEnd) ->
                mediaSourceFactory.createMediaSource(
                    Uri.fromFile(
                        File(
                            SequenceLoader.instance.videoDirectory(),
                            video
                        )
                    )
                ).let {
                    if (clipEnd != null) {
                        // The clip end is in microseconds, so a 20 s section becomes 20,000,000.
                        ClippingMediaSource(it, 0L, 1000 * clipEnd.toMillis())
                    } else {
                        it
                    }
                }
            }.toTypedArray()))
            // A freshly prepared playlist starts at its first window, so it is moved to the
            // section and offset for currentTime.
            seek(currentTime)
            player.b(isPlaying)
        }

        /**
         * Maps timeline time to a window and position within the loaded subset. For times [0s,
         * 10s] and rates [2, …], time 4s gives window 0 at 8 s. It requires playerLoadedRange to
         * be non-null, and an out-of-range seek is only printed.
         */
        private fun seek(time: Duration) {
            val urlIndex = visuals.times.indexAt(time)
            val positionInSection = time
                .minus(visuals.times[urlIndex])
                .times(visuals.rates[urlIndex].toDouble())
            try {
                player.seekTo(
                    urlIndex - playerLoadedRange!!.first,
                    positionInSection.toMillis()
                )
            } catch (e: com.google.android.exoplayer2.IllegalSeekPositionException) {
                println("Illegal seek at $time")
            }
        }

        /**
         * Maps timeline time to a position across the whole concatenated video. With times [0s,
         * 10s], rates [2, 0.5] and time 15s, the section index is 1 and the offset is 5 s × 0.5 =
         * 2.5 s, giving 20s + 2.5s = 22.5s.
         */
        private fun getRateAdjustedTime(time: Duration): Duration {
            val urlIndex = visuals.times.indexAt(time)
            val positionInSection = time
                .minus(
                    visuals.times[urlIndex]
                )
                .times(
                    visuals.rates[urlIndex].toDouble()
                )
            return rateAdjustedTimes[urlIndex].plus(positionInSection)
        }

        fun onTimeChanged(time: Duration, fromTimer: Boolean) {
            val urlIndex = visuals.times.indexAt(time)
            val rate = visuals.rates[urlIndex].toDouble()
            // A null range also fails this check, so the media source is rebuilt whenever the
            // current section is outside the prepared run.
            if (playerLoadedRange?.contains(urlIndex) != true) {
                updateMediaSource()
            } else if (!fromTimer) {
                lastSeekCheck = now()
                seek(time)
            } else if (now().minus(lastSeekCheck).toMillis() > 6000) {
                // Timer ticks only compare the player's rate-adjusted time with the expected one
                // after 6 s have passed. For example, an expected 22.5 s against an actual 24 s
                // differs by 1.5 s, which is over 1.3 s, so it seeks.
                val videoTime = rateAdjustedTimes[player.i() + playerLoadedRange!!.first]
                    .plus(player.getCurrentPosition().ms)
                val expectedTime = getRateAdjustedTime(time)
                if (abs(videoTime.toSeconds() - expectedTime.toSeconds()) > 1.3) {
                    Logger.instance.logError(
                        "Needed to seek at ${time.toSeconds()}, was ${videoTime}"
                    )
                    seek(time)
                }
                lastSeekCheck = now()
            }
            // Speed is reapplied on every call so it follows the rate of the current section;
            // pitch stays at 1.
            player.setPlaybackParameters(PlaybackParameters(rate.toFloat(), 1f))
        }

        fun initPlayerView() {
            playerView.player = player
        }

        /**
         * The view is detached from the player before the player calls that follow.
         */
        fun release() {
            playerView.player = null
            player.b(false)
            player.a()
        }

        override fun onTimelineChanged(
            timeline: Timeline?,
            manifest: Any?,
            reason: Int
        ) = Unit

        override fun onRepeatModeChanged(repeatMode: Int) = Unit
        override fun onSeekProcessed() = Unit
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit
        /**
         * After logging, the playlist is rebuilt from currentTime, which also re-checks which
         * files are downloaded.
         */
        override fun onPlayerError(error: ExoPlaybackException?) {
            Logger.instance.logError("Video error: ${error?.let { Log.getStackTraceString(it) }}")
            updateMediaSource()
        }

        override fun onLoadingChanged(isLoading: Boolean) = Unit
        override fun onPositionDiscontinuity(reason: Int) = Unit
        override fun onTracksChanged(
            trackGroups: TrackGroupArray?,
            trackSelections: TrackSelectionArray?
        ) = Unit

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) = Unit
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) = Unit
    }

    /**
     * Only the video player is released here; image views need no teardown.
     */
    override fun onExit() {
        videoController?.release()
    }

    private var imageController: ImageController? = null

    init {
        setStates(visuals)
    }

    /**
     * Alternates two stacked image views. The new image goes into the hidden one, and the over
     * view's alpha fades to reveal it.
     */
    private inner class ImageController(val visuals: Visuals) {
        var displayingUnderImage = false

        /**
         * Starts at -1 so the first call always loads an image.
         */
        private var index = -1
        fun onTimeChanged(time: Duration) {
            val newIndex = visuals.times.indexAt(time)
            if (index == newIndex) {
                return
            }
            index = newIndex
            val url = visuals.urls[newIndex]
            // Decoding runs in the background and view changes run on the main thread. Each index
            // change starts its own load.
            App.instance.runInBackground {
                val drawable = App.instance.loadDrawable(
                    File(SequenceLoader.instance.imageDirectory(), url)
                )
                App.instance.runOnMainThread {
                    // When the flag is false, the image goes into the under view and the over view
                    // fades to 0. When it is true, the image goes into the over view and it fades
                    // back to 1 over 800 ms.
                    val imageView = if (displayingUnderImage) overImageView else underImageView
                    imageView.setImageDrawable(drawable)
                    overImageView
                        .animate()
                        .alpha(if (displayingUnderImage) 1f else 0f)
                        .setDuration(800)
                        .start()
                    displayingUnderImage = !displayingUnderImage
                }
            }
        }
    }

    /**
     * Order matters here: release and unload the old visuals, build the new controllers, load the
     * new visuals at currentTime, then attach the player view.
     */
    fun setVisuals(visuals: Visuals?) {
        videoController?.let {
            it.release()
            SequenceLoader.instance.unloadVisuals(it.visuals)
        }
        imageController?.let {
            SequenceLoader.instance.unloadVisuals(it.visuals)
        }
        setStates(visuals)
        visuals?.let {
            SequenceLoader.instance.loadVisuals(it, currentTime)
            // onViewLoaded may already have run for the old controller, so the new player is
            // attached here.
            videoController?.initPlayerView()
        }
        updateViewVisibility()
    }
}
