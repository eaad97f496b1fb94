/*
 * Runs one practice session of a sequence in landscape. A SequenceTimer holds the clock and calls
 * back into onTimeChanged, which moves the seek bar and time label and passes the time to five
 * sub-controllers for countdowns, cues, pose names, songs and visuals. If any of them cannot play
 * at the current time, playback pauses behind a spinner, and checkReady polls every quarter second
 * until all can play, then resumes. Taps toggle play and pause with a 0.15-second fade of the
 * pause-menu widgets and a resize of the timeline. Swipes and arrows jump between timestamps, and
 * the practice is logged once, either at the end or on exit.
 */
package com.evradex.sequence

import android.annotation.SuppressLint
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.evradex.Duration
import com.evradex.PostPracticeViewController
import com.evradex.R
import com.evradex.ReadyViewController
import com.evradex.SequenceSettingsViewController
import com.evradex.Strings
import com.evradex.indexAtTime
import com.evradex.minutes
import com.evradex.now
import com.evradex.seconds
import com.evradex.api.Playlist
import com.evradex.api.RecordPracticeFinishedRequest
import com.evradex.api.RecordPracticeStartedRequest
import com.evradex.api.Sequence
import com.evradex.layout.addLoadingSpinner
import com.evradex.layout.assignId
import com.evradex.layout.dp
import com.evradex.layout.hide
import com.evradex.layout.onSwipe
import com.evradex.layout.show
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.singleton.SavedPractices
import com.evradex.singleton.SequenceLoader
import com.evradex.singleton.Trackers
import com.evradex.singleton.UserPrefs
import com.evradex.start.HistoryPage
import com.evradex.start.StartViewController
import com.evradex.widget.BaseAnimation
import com.evradex.widget.CountdownView
import com.evradex.widget.Icon
import com.evradex.widget.Label
import com.evradex.widget.OnSwipeTouchListener
import com.evradex.widget.TextButton
import com.evradex.widget.ViewController
import com.google.android.exoplayer2.ui.f
import org.jetbrains.anko.UI
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sameBottom
import org.jetbrains.anko.sameLeft
import org.jetbrains.anko.sameRight
import org.jetbrains.anko.sameTop
import org.jetbrains.anko.wa
import org.jetbrains.anko.ya
import org.jetbrains.anko.za
import kotlin.math.roundToInt

/**
 * startTime is the position the timer starts from and the one reported in the start request. The
 * playlists go only to the SongController.
 */
class SequenceViewController(private val sequence: Sequence, playlists: List<Playlist>, startTime: Duration) : ViewController(ViewController.Orientation.LANDSCAPE) {

    /**
     * Widgets
     */

    private var isLoading: Boolean = false
    /**
     * Set once the post-practice screen has been pushed. Both play() and onTimeChanged can reach
     * the end, and this keeps that screen from being pushed twice.
     */
    private var postPractice = false
    /**
     * Set by logPractice so that the tracker call and the finished request happen at most once,
     * whether the session ends or is exited first.
     */
    private var loggedPractice = false

    /**
     * Assigned inside createView. It must not be read before the view property has been
     * initialised.
     */
    private lateinit var currentTimeLabel: TextView
    private lateinit var progress: SeekBar
    /**
     * Views shown only while paused. createView fills this list, and pause and play fade all of
     * them together.
     */
    private val pausedElements = mutableListOf<View>()

    private lateinit var loadingSpinner: View

    /**
     * Wall-clock start of the session, passed to Trackers as the practice start.
     */
    private val startClockTime: Duration = now()
    /**
     * The last timestamp is taken as the total length, so timestamps must not be empty, or last()
     * throws.
     */
    private val sequenceLength: Duration = sequence.timestamps.last()

    // The SequenceTimer handles updating the time
    private val timer: SequenceTimer = SequenceTimer(this, startTime)

    /**
     * The controllers are built before the view because createView hands widgets to them through
     * their setters, and property initialisers run in declaration order.
     */
    private val countdownController: CountdownController = CountdownController(sequence.countdowns, sequence.countdownOptions)
    private val cueController: CueController = CueController(sequence.cues, sequence.cueOptions)
    private val poseNamesController: PoseNamesController = PoseNamesController(sequence.poses, sequence.poseTimes, sequence.poseNameOptions)
    private val songController: SongController = SongController(playlists, sequence.id)
    private val visualsController: VisualsController = VisualsController(sequence.visuals, sequenceLength)

    /**
     * UI
     */

    override val view: View = createView()

    /**
     * The notification order for every lifecycle call follows this list.
     */
    private val controllers = listOf(countdownController, cueController, visualsController, poseNamesController, songController)

    /**
     * Runs after all property initialisers, so the view, its lateinit widgets and the controllers
     * are all in place.
     */
    init {
        Network.post(RecordPracticeStartedRequest(sequence.id, startTime))

        // Notify all controllers that the view is loaded
        controllers.forEach { it.onViewLoaded() }

        // Hide the pause-menu elements
        pausedElements.forEach { it.visibility = View.INVISIBLE }

        // Initial sync with fromTimer false. The timer is not playing yet, so this fills in the
        // label and bar. If a controller is not ready, the loading path starts: pause() returns at
        // once and checkReady begins polling.
        onTimeChanged(false)
    }

    /**
     * Helper functions
     */

    fun exitToStartScreen() {
        // The timer is stopped first so that no further ticks reach the controllers while they are
        // torn down.
        timer.pause()
        controllers.forEach { it.onExit() }
        // Does nothing if the end of the sequence already logged the practice.
        logPractice()

        // The sequence is unloaded, and then the start, history and saved-practice data are
        // refreshed before the stack is unwound back to the start screen.
        SequenceLoader.unload(sequence)
        StartViewController.instance.refresh()
        HistoryPage.reload()
        SavedPractices.update()

        App.popAll { }
        App.popTo(StartViewController::class)
    }

    /**
     * Opens the same settings screen as the back button, but also logs an event.
     */
    private fun gearClicked() {
        Logger.logEvent("opened_sequence_settings")
        App.push(
          SequenceSettingsViewController())
    }

    private fun logPractice() {
        if (!loggedPractice) {
            loggedPractice = true
            // The recorded duration is the timer's elapsed time capped at the sequence length. For
            // example, 32 minutes elapsed on a 30-minute sequence is recorded as 30 minutes.
            Trackers.recordPractice(sequence.trackingInfo, startClockTime, minOf(sequenceLength, timer.getElapsedTime()))
            Network.post(RecordPracticeFinishedRequest(sequence.id))
        }
    }

    // When the screen is tapped
    private fun onScreenTap() {
        // A tap on the background toggles between playing and paused.
        if (timer.isPlaying()) {
            pause()
        } else {
            play()
        }
    }

    /**
     * Pauses the practice and fades in the pause-menu elements.
     */
    fun pause() {
        // This guard makes repeated pauses harmless, including the call from the loading path when
        // the timer is already stopped.
        if (!timer.isPlaying()) { return }

        Logger.logEvent("pause")

        timer.pause()
        // While playing, onTimeChanged leaves the label alone, so it is refreshed here to show the
        // time playback stopped at.
        updateCurrentTimeLabel(getCurrentTime())

        // input is used directly as the alpha, so pause widgets fade in as it rises. At input 0.5,
        // for example, the thumb alpha is 127, the bar width is the screen width minus 50dp, and
        // the bottom margin is half the hidden offset.
        val onUpdate = { input: Float ->
            pausedElements.forEach {
                it.alpha = input
            }
            progress.thumb.apply { alpha = (0xFF * input).toInt() }
            wa.c(progress, (25 * input).dp())
            val newLayoutParams = (progress.layoutParams as RelativeLayout.LayoutParams).apply {
                width = App.screenWidth - (100 * input).toInt().dp()
                // The margin moves from -23dp or -30dp (bar partly below the screen edge) at input
                // 0 to 0 at input 1, which lifts the whole timeline into view.
                bottomMargin = ((if (getKeepTimelineVisible()) -23 else -30) * (1 - input)).dp()
            }
            progress.layoutParams = newLayoutParams
        }

        // The widgets are made visible when the animation starts, because the alpha changes would
        // not show on invisible views.
        val onStart = {
            pausedElements.forEach { it.visibility = View.VISIBLE }
        }

        view.startAnimation(BaseAnimation(0.15.seconds(), onUpdate, onStart))

        // The controllers are paused after the fade has begun. Each one decides what pausing means
        // for its own media.
        controllers.forEach { it.onPause() }

        // Reports the paused state to the media session at the current position with speed 0,
        // offering only play and stop.
        val state = PlaybackStateCompat.Builder()
          .setState(PlaybackStateCompat.STATE_PAUSED, getCurrentTime().inMillis(), 0f)
          .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_STOP)
          .build()
        App.setPlaybackState(state)
    }

    /**
     * Starts playing the practice and fades out the pause-menu elements.
     */
    fun play() {
        // Refused while loading, so that only checkReady can resume once every controller is
        // ready. Also refused if already playing.
        if (isLoading || timer.isPlaying()) { return }

        Logger.logEvent("play")
        // Pressing play at or past the end goes to the post-practice flow instead of fading out
        // the pause menu.
        if (getCurrentTime() >= sequenceLength) {
            onSequenceEndReached()
        }
        else {
            // The fade runs only if the thumb is still showing, which is the paused state. Because
            // the check short-circuits, the thumb's alpha is read only on API 19 and later, where
            // Drawable.getAlpha exists.
            if (Build.VERSION.SDK_INT < 19 || progress.thumb.alpha > 0) {
                // The mirror of pause's update, using 1 - input. At input 1 the widgets and thumb
                // are fully transparent, the bar spans the full screen width, and its bottom
                // margin is back at -23dp or -30dp.
                val onUpdate = fun(input: Float) {
                    pausedElements.forEach {
                        it.alpha = 1 - input
                    }
                    progress.thumb.apply { alpha = (0xFF * (1 - input)).toInt() }
                    wa.c(progress, (25 * (1 - input)).dp())
                    val newLayoutParams = (progress.layoutParams as RelativeLayout.LayoutParams).apply {
                        width = App.screenWidth - (100 * (1 - input)).dp()
                        bottomMargin = ((if (getKeepTimelineVisible()) -23 else -30) * input).dp()
                    }
                    progress.layoutParams = newLayoutParams
                }

                // Hidden at the end of the fade, because views that are only transparent would
                // still catch clicks on the prev and next buttons.
                val onEnd = fun() {
                    pausedElements.forEach { it.visibility = View.INVISIBLE }
                }

                view.startAnimation(BaseAnimation(0.15.seconds(), onUpdate, onEnd = onEnd))
            }
        }

        // Every controller is resynced to the current time with fromTimer false before being told
        // to play, so jumps made while paused take effect.
        controllers.forEach {
            it.onTimeChanged(getCurrentTime(), false)
            it.onPlay()
        }

        // The clock starts only after all controllers have been prepared.
        timer.play()

        val state = PlaybackStateCompat.Builder()
          .setState(PlaybackStateCompat.STATE_PLAYING, getCurrentTime().inMillis(), 1f)
          .setActions(PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP)
          .build()
        App.setPlaybackState(state)
    }

    private fun updateProgressBar(duration: Duration) {
        // The fraction of the sequence played, scaled to the bar. For example, 15 of 30 minutes
        // with a max of 1000 sets progress to 500.
        progress.progress = (duration / sequenceLength * progress.max).toInt()
    }

    /**
     * fromTimer is passed to each controller unchanged. init calls this with false.
     */
    fun onTimeChanged(fromTimer: Boolean) {
        run {
            updateProgressBar(getCurrentTime())
            // While paused, the label follows the time, for example after stepping. The
            // end-of-sequence check is made only while playing.
            if (!timer.isPlaying()) {
                updateCurrentTimeLabel(getCurrentTime())
            }
            else if (getCurrentTime() >= sequenceLength) {
                onSequenceEndReached()
            }
        }

        // Time is forwarded only when every controller reports it can play at this time. Otherwise
        // the session enters the loading state.
        if (controllers.all { it.canPlayAtTime(getCurrentTime()) }) {
            controllers.forEach {
                it.onTimeChanged(getCurrentTime(), fromTimer)
            }
        } else {
            // Paired with the logEvent of the same name in checkReady, which ends the timing.
            Logger.timeEvent("finished_loading_mid_practice")
            // The flag is set before pausing so that play() and stepping ignore input until
            // checkReady clears it.
            isLoading = true
            loadingSpinner.show()
            pause()
            checkReady()
        }
    }

    // Checks again every quarter second until all controllers can play, then resumes
    private fun checkReady() {
        // Every failed check schedules another one 0.25 seconds later. There is no limit on the
        // number of retries.
        if (controllers.all { it.canPlayAtTime(getCurrentTime()) }) {
            Logger.logEvent("finished_loading_mid_practice")
            // The flag is cleared before calling play(), because play() returns early while
            // isLoading is true.
            isLoading = false
            loadingSpinner.hide()
            play()
        } else {
            App.runAfter(0.25.seconds()) { checkReady() }
        }
    }

    private fun onSequenceEndReached() {
        if (!postPractice) {
            postPractice = true
            logPractice()
            // Any screens above this one, such as settings, are popped first, so the post-practice
            // screen sits directly on top of the session.
            App.popTo(SequenceViewController::class)
            App.push(PostPracticeViewController())
        }
    }

    /**
     * Shows the given time as minutes:seconds.
     */
    private fun updateCurrentTimeLabel(time: Duration) {
        // Whole minutes first, then the seconds that remain, which fall in 0 to 59. For example,
        // 125.4 seconds becomes 2 and 5, shown as "2:05".
        val minutes = time.inMinutes().toInt()
        val seconds = time.minus(minutes.minutes()).inSeconds().toInt()
        val zeros = if (seconds < 10) "0" else ""
        currentTimeLabel.text = "$minutes:$zeros$seconds"
    }

    fun getCurrentTime(): Duration {
        return timer.getCurrentTime()
    }

    /**
     * Creates the sequence-view UI components.
     */
    @SuppressLint("SetTextI18n")
    private fun createView(): View {
        // Children of the relative layout are drawn in the order they are added, so later widgets
        // sit above the background frame.
        return App.activity.UI(false) {
            relativeLayout {
                // Background
                frameLayout {
                    // The background frame takes taps and swipes. Widgets above it handle their
                    // own clicks.
                    id = R.id.background
                    setOnClickListener(SequenceViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0 { onScreenTap() })
                    // A left swipe steps forward and a right swipe steps back, and both return
                    // true to consume the gesture. Other directions return false.
                    onSwipe { direction ->
                        val navDirections = setOf(OnSwipeTouchListener.Direction.LEFT, OnSwipeTouchListener.Direction.RIGHT)
                        when (direction) {
                            in navDirections -> {
                                stepForwardOrBack(direction == OnSwipeTouchListener.Direction.LEFT)
                                true
                            }
                            else -> false
                        }
                    }

                    // Behind Sequence Image
                    visualsController.setBackgroundImageView(imageView {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }.lparams {
                        width = matchParent
                        height = matchParent
                    })

                    // Sequence Image
                    visualsController.setImageView(imageView {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        za.a(this, R.color.black)
                    }.lparams {
                        width = matchParent
                        height = matchParent
                    })
                }.lparams {
                    width = matchParent
                    height = matchParent
                }

                // Video View
                visualsController.setVideoView(ankoView({ f(it) }, theme = 0) {
                    za.a(this, R.color.black)
                    setUseController(false)
                }.lparams {
                    width = matchParent
                    height = matchParent
                })

                // Soundtrack Artwork
                songController.setArtworkView(imageView {
                    assignId()
                }.lparams {
                    width = dip(65)
                    height = dip(65)
                    topMargin = dip(18)
                    rightMargin = dip(16)
                    alignParentRight()
                })

                // Loading spinner
                songController.setLoadingSpinner(ankoView({ ProgressBar(App.activity, null, android.R.attr.progressBarStyleSmall) }, theme = 0) {
                    visibility = View.INVISIBLE
                }.lparams {
                    sameTop(songController.getArtworkView())
                    sameBottom(songController.getArtworkView())
                    sameLeft(songController.getArtworkView())
                    sameRight(songController.getArtworkView())
                })

                // Soundtrack text, lower line
                songController.setBottomTextButton(ankoView({ TextButton(it) }, theme = 0) {
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    maxLines = 1
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    textSize = 14f
                }.lparams {
                    rightMargin = dip(14)
                    bottomMargin = dip(4)
                    leftOf(songController.getArtworkView())
                    sameBottom(songController.getArtworkView())
                })

                // Soundtrack text, upper line
                songController.setTopTextButton(ankoView({ TextButton(it) }, theme = 0) {
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    maxLines = 1
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    textSize = 17f
                }.lparams {
                    width = dip(300)
                    rightMargin = dip(14)
                    leftOf(songController.getArtworkView())
                    sameTop(songController.getArtworkView())
                })

                // Skip song
                songController.setSkipLayout(linearLayout {
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setGravity(Gravity.CENTER_VERTICAL)
                    ankoView({ TextButton(it) }, theme = 0) {
                        text = Strings.SKIP
                        textSize = 14f
                        setOnClickListener(SequenceViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0 { songController.skip() })
                    }.lparams {
                        rightMargin = dip(-12)
                    }
                    ankoView({ Icon(it) }, theme = 0) {
                        za.a(this, R.drawable.skip_icon)
                        setOnClickListener(SequenceViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0 { songController.skip() })
                    }.lparams {
                        width = dip(50)
                        height = dip(50)
                    }
                }.lparams {
                    topMargin = dip(80)
                    rightMargin = dip(6)
                    alignParentRight()
                })

                // Gear icon
                ankoView({ Icon(it) }, theme = 0) {
                    za.a(this, R.drawable.gear_icon)
                    setOnClickListener(SequenceViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0 { gearClicked() })
                }.lparams {
                    alignParentLeft()
                    width = dip(50)
                    height = dip(50)
                    leftMargin = dip(4)
                    topMargin = dip(4)
                }

                // Play icon
                pausedElements.add(imageView {
                    za.a(this, R.drawable.sequence_play_icon)
                }.lparams {
                    width = dip(75)
                    height = dip(75)
                    centerInParent()
                })

                // Previous arrow and Previous text
                pausedElements.add(linearLayout {
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setGravity(Gravity.CENTER_VERTICAL)
                    translationX = (-100 * App.density).toFloat()
                    ankoView({ Icon(it) }, theme = 0) {
                        za.a(this, R.drawable.left_arrow_icon)
                        setOnClickListener(SequenceViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0 { stepForwardOrBack(false) })
                    }.lparams {
                        width = dip(50)
                        height = dip(50)
                    }
                    ankoView({ TextButton(it) }, theme = 0) {
                        text = Strings.PREV
                        textSize = 16f
                        setOnClickListener(SequenceViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0 { stepForwardOrBack(false) })
                    }.lparams {
                        leftMargin = dip(-12)
                    }
                }.lparams {
                    centerInParent()
                })

                // Next arrow and Next text
                pausedElements.add(linearLayout {
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setGravity(Gravity.CENTER_VERTICAL)
                    translationX = (100 * App.density).toFloat()
                    ankoView({ TextButton(it) }, theme = 0) {
                        text = Strings.NEXT
                        textSize = 16f
                        setOnClickListener(SequenceViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0 { stepForwardOrBack(true) })
                    }.lparams {
                        rightMargin = dip(-12)
                    }
                    ankoView({ Icon(it) }, theme = 0) {
                        za.a(this, R.drawable.right_arrow_icon)
                        setOnClickListener(SequenceViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0 { stepForwardOrBack(true) })
                    }.lparams {
                        width = dip(50)
                        height = dip(50)
                    }
                }.lparams {
                    centerInParent()
                })

                // Shown and hidden by the mid-practice loading path.
                loadingSpinner = addLoadingSpinner()

                // Progress bar
                progress = ankoView({ App.activity.layoutInflater.inflate(R.layout.timeline, null) as SeekBar }, theme = 0) {
                    assignId()
                    thumb.alpha = 0
                    setPadding(0, 0, 0, 0)
                    org.jetbrains.anko.b.a.a_2.a(this, SequenceViewControllerCreateViewInlinedAnkoViewLambda10(this, this@SequenceViewController))
                }.lparams {
                    width = matchParent
                    bottomMargin = dip(if (getKeepTimelineVisible()) -23 else -30)
                    alignParentBottom()
                    centerHorizontally()
                }

                // Current time label
                currentTimeLabel = ankoView({ Label(it) }, theme = 0) {
                    textSize = 16f
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    wa.b(this, dip(16))
                }.lparams {
                    width = dip(58)
                    alignParentBottom()
                    alignParentLeft()
                }
                pausedElements.add(currentTimeLabel)

                // End time label
                pausedElements.add(ankoView({ Label(it) }, theme = 0) {
                    // Shows whole minutes rounded, with seconds always 00. For example, 29.6
                    // minutes shows "30:00".
                    text = "${sequenceLength.inMinutes().roundToInt()}:00"
                    textSize = 16f
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    wa.b(this, dip(16))
                }.lparams {
                    width = dip(58)
                    alignParentBottom()
                    alignParentRight()
                })

                // The bottom pose label is created first because the top label is positioned from
                // getBottomLabel. Both start invisible.
                poseNamesController.setBottomLabel(ankoView({ Label(it) }, theme = 0) {
                    assignId()
                    textSize = 36f
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    visibility = View.INVISIBLE
                }.lparams {
                    width = matchParent
                    bottomMargin = dip(2)
                    ya.a(this, progress)
                })

                poseNamesController.setTopLabel(ankoView({ Label(it) }, theme = 0) {
                    textSize = 36f
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    visibility = View.INVISIBLE
                }.lparams {
                    width = matchParent
                    bottomMargin = dip(2)
                    ya.a(this, poseNamesController.getBottomLabel())
                })

                // Countdown
                frameLayout {
                    countdownController.setCountdownView(ankoView({ CountdownView(it) }, theme = 0) {
                        visibility = if (countdownController.isEnabled()) View.VISIBLE else View.INVISIBLE
                        setClockwise(false)
                        alpha = 0f
                    }.lparams {
                        width = matchParent
                        height = matchParent
                    })

                    countdownController.setCountdownLabel(ankoView({ Label(it) }, theme = 0) {
                        visibility = if (!countdownController.isEnabled()) View.INVISIBLE else View.VISIBLE
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        alpha = 0f
                    }.lparams {
                        gravity = Gravity.CENTER
                    })
                }.lparams {
                    width = dip(60)
                    height = dip(60)
                    bottomMargin = dip(4)
                    rightMargin = dip(22)
                    alignParentRight()
                    sameBottom(poseNamesController.getBottomLabel())
                }
            }
        }.view
    }

    /**
     * The preference is always saved. The margin changes at once only while playing, because while
     * paused it is 0, and the next play() fade reads the preference.
     */
    fun setKeepTimelineVisible(keepTimelineVisible: Boolean) {
        UserPrefs.setBoolean("keepTimelineVisible", keepTimelineVisible)
        if (timer.isPlaying()) {
            (progress.layoutParams as RelativeLayout.LayoutParams).bottomMargin = (if (keepTimelineVisible) -23 else -30).dp()
            progress.requestLayout()
        }
    }

    /**
     * step true moves forward. The index from indexAtTime is clamped to the ends. If it returns 1
     * for timestamps 0s, 60s and 120s, forward jumps to 120s and back to 0s, while at index 0
     * going back jumps to that same timestamp.
     */
    private fun stepForwardOrBack(step: Boolean) {
        if (isLoading) { return }
        Logger.logEvent(if (step) "step_forward" else "step_back")
        var currentSequenceIndex = sequence.timestamps.indexAtTime(getCurrentTime())
        if (step && currentSequenceIndex < sequence.timestamps.lastIndex) {
            currentSequenceIndex++
        } else if (!step && currentSequenceIndex > 0) {
            currentSequenceIndex--
        }
        timer.setTime(sequence.timestamps[currentSequenceIndex])
    }

    /**
     * Only the visuals are paused when the app is backgrounded. The other controllers get no call
     * here.
     */
    override fun onBackgrounded() {
        if (timer.isPlaying()) {
            visualsController.onPause()
        }
    }

    /**
     * The visuals are resynced to the timer's time before resuming, since the clock kept running
     * while backgrounded.
     */
    override fun onForegrounded() {
        if (timer.isPlaying()) {
            visualsController.onTimeChanged(timer.getCurrentTime(), false)
            visualsController.onPlay()
        }
    }

    /**
     * Logs the start event and covers the session with the ready screen.
     */
    override fun onViewBecameVisible() {
        Logger.logEvent("practice_started", mapOf("sequenceId" to sequence.id))
        App.push(
          ReadyViewController())
    }

    /**
     * Back opens the settings screen instead of leaving the practice.
     */
    override fun onBackClicked() {
        App.push(
          SequenceSettingsViewController())
    }

    fun getSequence(): Sequence {
        return sequence
    }

    fun getCountdownController(): CountdownController {
        return countdownController
    }
    fun getVisualsController(): VisualsController {
        return visualsController
    }
    fun getSongController(): SongController {
        return songController
    }
    fun getCueController(): CueController {
        return cueController
    }
    fun getPoseNamesController(): PoseNamesController {
        return poseNamesController
    }
    fun getKeepTimelineVisible(): Boolean {
        // Falls back to the app config default when the preference has not been set.
        return (UserPrefs.getBoolean("keepTimelineVisible") ?: App.config.keepTimelineVisibleByDefault)
    }

    /**
     * The contract for sub-controllers. onViewLoaded is called once from init, and onTimeChanged
     * on each update and before play. onPlay and onPause follow the toggles, and onExit runs when
     * leaving. canPlayAtTime defaults to true, so a controller blocks playback only by overriding
     * it.
     */
    abstract class Controller {
        open fun onExit() {}
        open fun canPlayAtTime(time: Duration): Boolean {return true }
        abstract fun onTimeChanged(time: Duration, fromTimer: Boolean)
        open fun onViewLoaded() {}
        open fun onPlay() {}
        open fun onPause() {}
    }
}
