/*
 * Drives the playback screen. The root layout built from PlaybackViewRootClosure supplies the
 * views, and PlaybackViewController then pushes state in through the public methods for the
 * timeline, pose names, subtitles, cast state, player and overlay. toggleControls swaps two
 * control groups with opposing fades, and a timestamp check hides the controls three seconds after
 * the last interaction. The fields controlsVisible, paused, lastInteractionTime and
 * playbackPosition are shared by these paths. Each lateinit view must be assigned before any
 * method that touches it runs.
 */
package com.evradex.client.views.playback

import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.evradex.Duration
import com.evradex.client.AbstractView
import com.evradex.client.MediaPlayer
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.relativeLayout
import com.evradex.client.layout.toLayoutView
import com.evradex.client.layout.withLayout
import com.evradex.client.now
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Cast
import com.evradex.client.singleton.CastState
import com.evradex.client.singleton.activity
import com.evradex.client.widget.BaseAnimation
import com.evradex.client.widget.CastButton
import com.evradex.client.widget.ImageButton
import com.evradex.client.widget.PoseImageTimelineView
import com.evradex.client.widget.fadeIn
import com.evradex.client.widget.fadeOut
import com.evradex.client.widget.hide
import com.evradex.client.widget.setFontWeight
import com.evradex.client.widget.setImage
import com.evradex.client.widget.show
import com.evradex.fromMinutes
import com.evradex.fromSeconds
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import kotlin.math.roundToInt

/**
 * The main view for Playback screens.
 *
 */
class PlaybackView(
    internal val controller: PlaybackViewController
) : AbstractView(), View {

    /**
     * Views that fade in when the controls are shown and fade out when they are hidden;
     * secondaryControls always fade the opposite way.
     */
    internal val primaryControls: MutableList<android.view.View> = mutableListOf()
    internal val secondaryControls: MutableList<android.view.View> = mutableListOf()
    /**
     * Timestamp of the latest interaction. A delayed hide compares against it to tell whether a
     * newer interaction has happened since.
     */
    private var lastInteractionTime = now()
    /**
     * Last position passed to updateDurationText, starting at the controller's current time.
     * updateTimelineVisibility resyncs the cast position from it.
     */
    internal var playbackPosition = controller.currentTime
    private var controlsVisible = false
    /**
     * Set by showPauseIcon and cleared by showPlayIcon. The delayed auto-hide only acts while this
     * is true.
     */
    internal var paused = false
    internal val sideInset = if (activity.isTablet()) 15 else 17

    lateinit var songAttributionView: SongAttributionView
        internal set
    internal lateinit var bannerView: android.view.View
    internal lateinit var controlsView: android.view.View
    internal lateinit var overlayView: android.view.View
    internal lateinit var playPauseIcon: ImageView
    internal lateinit var poseJoinText: TextView
    internal lateinit var timelineView: PoseImageTimelineView
    internal lateinit var hintView: android.view.View
    internal lateinit var poseDetailText: TextView
    internal lateinit var subtitleText: TextView
    internal lateinit var timelineSeekBar: SeekBar
    internal lateinit var playerView: PlayerView
    internal lateinit var castButton: CastButton
    /**
     * Nullable, so every use goes through a safe call and does nothing when there is no resize
     * button.
     */
    internal var resizeButton: ImageButton? = null
    internal lateinit var poseNameText: TextView
    internal lateinit var castStatusText: TextView
    internal lateinit var instructionText: TextView
    internal lateinit var durationText: TextView
    internal lateinit var castProgressBar: SeekBar

    override val view get() = root

    /**
     * Declared after the other initialized fields, so anything the layout reads from this view
     * during construction finds those fields already set.
     */
    override val root: _RelativeLayout = relativeLayout(PlaybackViewRootClosure(this))

    /** Fade out the primary controls. */
    private fun hideControls() {
        // The guard makes a repeated hide a no-op, so the animation is not restarted.
        if (!controlsVisible) return
        controlsVisible = false
        primaryControls.forEach { it.fadeOut(fromSeconds(0.3)) }
        secondaryControls.forEach { it.fadeIn(fromSeconds(0.3)) }
        if (controller.showsPosesOnLocalTimeline()) {
            timelineView.fadeOut(fromSeconds(0.05))
        }
        // Over 0.3 s, progress runs from 0 to 1. The thumb alpha goes from 255 to 0, the bottom
        // margin from 25 to 0, translationY from 0 to -23 (or -30), and the right margin from
        // screenWidth - 100 to screenWidth.
        view.startAnimation(BaseAnimation(
            duration = fromSeconds(0.3),
            onTransform = { progress ->
                timelineSeekBar.thumb.alpha = (255 * (1 - progress)).toInt()
                timelineSeekBar.withLayout {
                    bottomMargin = ((1 - progress) * basePadding)
                    translationY = (if (controller.isKeepTimelineVisible()) -23 else -30) * progress
                    rightMargin = activity.screenWidth() - (baseMargin * 2 * ((1-progress))).roundToInt()
                }
            }
        ))
    }

    /**
     * The non-animated path sets alpha as well as hiding; showOverlay mirrors this with alpha 1.
     */
    fun hideOverlay(animate: Boolean) {
        if (animate) {
            overlayView.fadeOut(fromSeconds(0.1))
        } else {
            overlayView.alpha = 0.0f
            overlayView.hide()
        }
    }

    /**
     * Hiding the hint also toggles playback through the controller, so playing starts or stops as
     * the hint fades.
     */
    internal fun hideHint() {
        controller.togglePlaying()
        hintView.fadeOut(fromSeconds(0.2))
    }

    /** Fade in the primary controls. */
    private fun showControls() {
        // Scrubbing is reset and the auto-hide timer restarted before the visibility guard.
        // Calling this while the controls are already visible therefore still extends their time
        // on screen.
        controller.isScrubbing = false
        updateLastInteraction()
        if (controlsVisible) return
        controlsVisible = true
        primaryControls.forEach { it.fadeIn(fromSeconds(0.15)) }
        secondaryControls.forEach { it.fadeOut(fromSeconds(0.15)) }
        if (controller.showsPosesOnLocalTimeline()) {
            timelineView.fadeIn(fromSeconds(0.05))
            // Syncs the cast position to the current time when the local timeline reappears.
            controller.updateCastPosition(controller.currentTime)
        }
        // Reverse of the hide animation in half the time. At progress 1 the thumb is opaque, the
        // bottom margin is 25, translationY is 0 and the right margin is screenWidth - 100.
        view.startAnimation(BaseAnimation(
            duration = fromSeconds(0.15),
            onTransform = { progress ->
                timelineSeekBar.thumb.alpha = (255 * progress).toInt()
                timelineSeekBar.withLayout {
                    bottomMargin = (progress * basePadding)
                    translationY = (if (controller.isKeepTimelineVisible()) -23 else -30) * (1 - progress)
                    rightMargin = activity.screenWidth() - (baseMargin * 2 * ((progress))).roundToInt()
                }
            }
        ))
    }

    internal fun updateDurationText(position: Duration) {
        val minutes = position.toMinutes().toInt()
        // Seconds are zero-padded to two digits. For example, 125 s gives minutes 2 and seconds 5,
        // shown as 2:05.
        val seconds = (position - fromMinutes(minutes)).toSeconds().toInt().let { if (it < 10) "0$it" else "$it" }
        durationText.text = "$minutes:$seconds"
        playbackPosition = position
    }

    private fun setPoseNameTextValues(poseName: String?, poseDetail: String?) {
        poseNameText.text = poseName
        poseDetailText.text = poseDetail
        poseNameText.visibility = if (poseName != null) android.view.View.VISIBLE else android.view.View.GONE
        poseDetailText.visibility = if (poseDetail != null) android.view.View.VISIBLE else android.view.View.GONE
        val both = poseName != null && poseDetail != null
        poseJoinText.visibility = if (both) android.view.View.VISIBLE else android.view.View.GONE
        // The detail uses regular weight beside a name and medium weight when it stands alone; the
        // join text shows only when both are present.
        poseDetailText.setFontWeight(if (both) FontWeight.REGULAR else FontWeight.MEDIUM)
    }

    internal fun toggleControls() {
        if (controlsVisible) hideControls() else showControls()
    }

    internal fun notifyInteraction(scheduleHide: Boolean = true) = updateLastInteraction(scheduleHide)

    internal fun updateLastInteraction(scheduleHide: Boolean = true) {
        // Captures this interaction's timestamp so the delayed check can tell whether it is still
        // the latest.
        val currentTime = now().also { lastInteractionTime = it }
        if (scheduleHide) {
            // After 3 s, hide only if no later interaction replaced the timestamp and the controls
            // are visible while paused is true.
            App.runAfterDelay(fromSeconds(3)) {
                @Suppress("CascadeIf")
                if (lastInteractionTime != currentTime) {
                    // Another interaction occurred
                } else if (controlsVisible && paused) {
                    hideControls()
                }
            }
        }
    }

    fun onViewLoaded() {
        controller.subtitlesController // getter called only for its side effect
        controller.videosController // getter called only for its side effect

        val songsController = controller.songsController
        // The song attribution skip action is wired to the songs controller's thumbsDownSong.
        songAttributionView.setOnSkipClicked(songsController::thumbsDownSong)
    }

    fun showPauseIcon() {
        paused = true
        playPauseIcon.setImage(Images.pause)
        // Pausing schedules an auto-hide; showPlayIcon schedules none.
        updateLastInteraction()
    }

    fun showPlayIcon() {
        paused = false
        playPauseIcon.setImage(Images.play)
    }

    fun onCastStateChanged(from: CastState, to: CastState) {
        castButton.setState(to)

        // The balance is scaled by 1000 for the bar. For example, 0.4 becomes 400.
        castProgressBar.setProgress((controller.currentAudioBalance * 1000).toInt())

        // Only connecting and disconnecting transitions change anything beyond the cast button and
        // the progress bar.
        when {
            Cast.isConnecting(from, to) -> {
                App.log("seqView onCastStart")
                // Falls back to a generic label when the device name is null.
                castStatusText.text = Strings.castingToMessage(Cast.deviceName ?: Strings.unknownDevice)

                resizeButton?.hide()
                showControls()
            }
            Cast.isDisconnecting(from, to) -> {
                // Returning from casting
                App.log("seqView onCastEnd")
                resizeButton?.show()
                castStatusText.text = ""
            }
        }
    }

    fun attachPlayer(playerView: MediaPlayer) {
        playerView.attachToView(this.playerView)
    }

    fun updateTimeline(position: Duration) {
        updateDurationText(position)
        // Progress is the played fraction times the bar's max, truncated. For example, 30 s of 120
        // s with a max of 1000 gives 250.
        timelineSeekBar.setProgress(((position / controller.totalDuration) * timelineSeekBar.max.toDouble()).toInt())
    }

    fun setInstructionText(text: String) {
        instructionText.setText(text)
    }

    fun setSubtitle(text: String) {
        subtitleText.text = text
        // An empty string collapses the subtitle view.
        subtitleText.visibility = if (text.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    fun showPlayer() {
        playerView.show()
    }

    fun hidePlayer() {
        playerView.hide()
    }

    fun detachPlayer(surfaceNeedsRebinding: Boolean) {
        playerView.player = null
    }

    fun showOverlay(animate: Boolean) {
        if (animate) {
            overlayView.fadeIn(fromSeconds(0.1))
        } else {
            overlayView.alpha = 1.0f
            overlayView.show()
        }
    }

    fun showBannerView() {
        bannerView.show()
    }

    fun hideBanner() {
        bannerView.hide()
    }

    fun updateTimelinePosition(position: Int, duration: Duration) {
        // While scrubbing, the timeline only focuses the cell. Otherwise it scrolls so the cell
        // sits under the matching point on the seek bar.
        if (controller.isScrubbing) {
            timelineView.focusPosition(position)
        } else {
            // The width between two side insets of baseMargin + basePadding dp (75 dp each). The
            // offset is that width times the fraction of total duration, so halfway through gives
            // half the width.
            val totalWidth = activity.screenWidth() - LayoutView.dp(baseMargin + basePadding) * 2
            val offset = totalWidth * (duration / controller.totalDuration)
            // The scroll offset adds the left inset and subtracts half the focused cell size, so
            // the cell is centred on that point.
            timelineView.scrollToPositionWithOffset(
                position,
                LayoutView.dp(basePadding + baseMargin) + offset.toInt() - LayoutView.dp(PoseImageTimelineView.focusedCellSize) / 2
            )
        }
    }

    fun setAspectMode(fill: Boolean) {
        resizeButton?.setImage(if (fill) Images.fullscreen else Images.fit)
        playerView.resizeMode = if (fill) AspectRatioFrameLayout.RESIZE_MODE_FIT else AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }

    fun setMirrored(isMirrored: Boolean) {
        // A scaleX of -1 flips the video horizontally, and the timeline images are mirrored to
        // match.
        playerView.scaleX = if (isMirrored) -1.0f else 1.0f
        timelineView.setMirrorImage(isMirrored)
    }

    fun setPoseNames(poseName: String?, poseDetail: String?, animate: Boolean) {
        if (animate) {
            // All three texts fade out together, but only the name's fade-out callback writes the
            // new values. Each callback fades its own text back in only if that text will have
            // content.
            poseNameText.fadeOut(fromSeconds(0.5)) {
                setPoseNameTextValues(poseName, poseDetail)
                if (poseName != null) poseNameText.fadeIn(fromSeconds(0.5))
            }
            poseJoinText.fadeOut(fromSeconds(0.5)) {
                if (poseName != null && poseDetail != null) poseJoinText.fadeIn(fromSeconds(0.5))
            }
            poseDetailText.fadeOut(fromSeconds(0.5)) {
                if (poseDetail != null) poseDetailText.fadeIn(fromSeconds(0.5))
            }
        } else {
            setPoseNameTextValues(poseName, poseDetail)
        }
    }

    fun updateTimelineVisibility() {
        if (controller.showsPosesOnLocalTimeline()) {
            // Before the timeline is shown, scrubbing is cleared and the cast position is resynced
            // from the last recorded playbackPosition.
            controller.isScrubbing = false
            controller.updateCastPosition(playbackPosition)
            timelineView.show()
        } else {
            timelineView.hide()
        }
    }

    fun updateTimelineOffset() {
        // Applies the same translationY the hide animation ends at, without animating.
        timelineSeekBar.toLayoutView().translationY = (if (controller.isKeepTimelineVisible()) -23 else -30).toFloat()
        timelineSeekBar.requestLayout()
    }

    fun setShowSubtitleIcon(show: Boolean) {}

    fun updateView() {}

    companion object{
        /**
         * Base spacing shared by the control animations and the timeline geometry;
         * updateTimelinePosition converts these values with dp.
         */
        private var basePadding: Int = 25
        private var baseMargin: Int = 50
    }
}
