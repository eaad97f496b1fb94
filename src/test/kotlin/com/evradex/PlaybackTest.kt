package com.evradex

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.evradex.client.MediaPlayer
import com.evradex.client.Strings
import com.evradex.client.bullet
import com.evradex.client.controllers.HealthWaiverViewController
import com.evradex.client.controllers.LoadingViewController
import com.evradex.client.controllers.MessageViewController
import com.evradex.client.controllers.PlaylistViewController
import com.evradex.client.controllers.PostPracticeViewController
import com.evradex.client.controllers.SelectorViewController
import com.evradex.client.controllers.SongViewController
import com.evradex.client.controllers.playback.CastController
import com.evradex.client.controllers.playback.PlaybackSettingsViewController
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.layout._FrameLayout
import com.evradex.client.resources.Image
import com.evradex.client.resources.Images
import com.evradex.client.singleton.Cast
import com.evradex.client.singleton.CastState
import com.evradex.client.widget.CastButton
import com.evradex.client.widget.Toggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 34-44: a practice generated from the start screen, played, changed in its settings, and ended. */
class PlaybackTest : AppTest() {
    private val practice get() = backend.practices.values.last()
    private lateinit var playback: PlaybackViewController

    /** Taps the button that shows [image]. */
    private fun tapImage(image: Image) =
        views().first { it.hasOnClickListeners() && (it as? android.widget.ImageView)?.drawable?.let { d -> shadowOf(d).createdFromResId } == image.resourceId }.performClick()

    /** The shown texts of the playback screen: pose names, subtitle and countdown among them. */
    private fun shown(view: TextView) = view.text.toString().takeIf { view.visibility == View.VISIBLE && view.alpha > 0f }.orEmpty()

    /** Starts a generated practice from the start screen, as a person would, and waits for the player. */
    private fun startPractice() {
        waitFor<StartViewController>()
        tap("Start Practice")
        waitFor<HealthWaiverViewController>()
        tap("I Agree")
        waitUntil { top is PlaybackViewController }
        playback = waitFor()
    }

    /** Taps the hint that starts the practice and waits until the clock runs. */
    private fun begin() {
        tap(Strings.tapToBegin())
        waitUntil { playback.isPlaying && playback.currentTime > Duration.zero }
    }

    /** Drags the timeline to [progress] thousandths of the practice, as a finger would. */
    private fun drag(progress: Int) {
        val bar = playback.view.timelineSeekBar
        val listener = shadowOf(bar).onSeekBarChangeListener
        listener.onStartTrackingTouch(bar)
        bar.progress = progress
        listener.onProgressChanged(bar, progress, true)
        listener.onStopTrackingTouch(bar)
    }

    /** Lets [seconds] of the clock pass. */
    private fun idle(seconds: Int) = repeat(seconds * 10) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }

    /** Taps the screen to show the controls. */
    private fun showControls() = views().filterIsInstance<_FrameLayout>().first { it.hasOnClickListeners() }.performClick()

    private fun openSettings(): PlaybackSettingsViewController {
        showControls()
        tapImage(AndroidImages.gearIconImage)
        return waitFor()
    }

    /** Flips the settings toggle of the row labelled [label]. */
    private fun toggle(label: String) {
        val row = views().first { it is TextView && it.text.toString() == label.uppercase() }.parent as ViewGroup
        views(row).filterIsInstance<Toggle>().single().performClick()
    }

    private fun recorded(name: String) = account.records.filter { it.first == name }.map { it.second }

    @Test
    fun loadingLeadsToPlayback() {
        startPractice()
        val sequenceId = practice.sequenceId
        assertEquals(listOf(StartViewController::class, LoadingViewController::class, PlaybackViewController::class), app.viewControllers.map { it::class })
        assertEquals(sequenceId, playback.sequence.sequenceId)
        assertTrue(playback.videosController.getPlayer().uri()!!.value.endsWith("/media/$sequenceId/video-1.mp4"))
        assertEquals(listOf("Mountain", "Morning Mist $bullet\ufe0e Lumen Fields", Strings.tapToBegin()), texts())
        assertTrue(!playback.videosController.getPlayer().isPlaying)
    }

    @Test
    fun theShownNamesAndCountdownFollowTheClock() {
        startPractice()
        begin()
        drag(47) // 56.4 s: the last seconds of the first pose
        waitUntil { shown(playback.view.instructionText) == "4" }
        assertEquals("Mountain", shown(playback.view.poseNameText))
        waitUntil { playback.currentTime >= 60.5.seconds }
        waitUntil { shown(playback.view.poseNameText) == "Forward Fold" }
        assertEquals("", shown(playback.view.instructionText))
    }

    @Test
    fun controlsPauseStepAndSeek() {
        startPractice()
        begin()
        showControls()
        tapImage(Images.pause)
        idle(1)
        val paused = playback.currentTime
        idle(3)
        assertEquals(paused, playback.currentTime)
        tapImage(Images.nextArrow)
        assertEquals(60.seconds, playback.currentTime)
        drag(500)
        assertEquals(600.seconds, playback.currentTime)
        tapImage(Images.play)
        waitUntil { playback.currentTime > 601.seconds }
    }

    @Test
    fun settingsShowSubtitlesAndSanskritNames() {
        startPractice()
        begin()
        openSettings()
        assertTrue(!playback.isPlaying)
        toggle(Strings.showSubtitlesLabel)
        toggle(Strings.sanskritPoseNamesLabel)
        app.onBackPressed()
        waitFor<PlaybackViewController>()
        waitUntil { shown(playback.view.poseDetailText) == "Tadasana" }
        drag(24) // 28.8 s, then play on to the next subtitle
        tapImage(Images.play)
        waitUntil { shown(playback.view.subtitleText) == "Hold Mountain and breathe." }
    }

    @Test
    fun changingTheVisualTypeReloadsTheVideo() {
        startPractice()
        begin()
        openSettings()
        tap("Video")
        waitFor<SelectorViewController>()
        tap("Still Images")
        tap("Select")
        waitUntil { playback.videosController.getPlayer().uri()!!.value.endsWith("/video-2.mp4") }
    }

    @Test
    fun skippingASongThumbsItDownAndPlaysAnother() {
        startPractice()
        begin()
        tapImage(Images.skipButtonImage)
        waitUntil { recorded("recordPlaylistStarted").any { it["regenType"] == "SKIP" } }
        assertEquals(mapOf("songId" to "a1", "feedback" to "THUMBS_DOWN"), recorded("setSongFeedback").single().filterKeys { it != "playlistId" })
        waitUntil { "Slow Tide $bullet\ufe0e Harbor Lights" in texts() }
    }

    @Test
    fun rewindingFarFetchesANewPlaylist() {
        startPractice()
        begin()
        drag(500)
        drag(0)
        waitUntil { recorded("recordPlaylistStarted").any { it["regenType"] == "REWIND" } }
    }

    @Test
    fun castFindsNoDeviceAndTheLocalPlayersKeepTheClock() {
        startPractice()
        begin()
        showControls()
        assertEquals(CastState.NO_DEVICES_AVAILABLE, Cast.castState)
        assertTrue(Cast.eventHandler is CastController)
        assertEquals(View.GONE, views().filterIsInstance<CastButton>().single().visibility)
        val before = playback.currentTime
        waitUntil { playback.currentTime > before + 1.seconds }
        assertTrue(recorded("recordCastStarted").isEmpty())
    }

    @Test
    fun feedbackFromTheSettingsReachesTheServer() {
        startPractice()
        begin()
        openSettings()
        tap(Strings.sendFeedback)
        waitFor<MessageViewController>()
        views().filterIsInstance<EditText>().single().setText("Lovely flow")
        tap(Strings.send)
        waitUntil { recorded("recordFeedback").isNotEmpty() }
        val sent = recorded("recordFeedback").single()
        assertEquals(listOf("Lovely flow", "PRACTICE_FEEDBACK", practice.sequenceId), listOf(sent["text"], sent["feedbackType"], sent["sequenceId"]))
    }

    @Test
    fun progressIsRecordedFromStartToExit() {
        startPractice()
        begin()
        waitUntil { recorded("recordPracticeStarted").isNotEmpty() }
        assertEquals(practice.sequenceId, recorded("recordPracticeStarted").single()["sequenceId"])
        waitUntil { playback.currentTime > 2.seconds }
        drag(500) // the seek records the span played before it
        waitUntil { recorded("recordProgress").any { it["sequenceStartTime"] == "0.0" && it["sequenceEndTime"]!!.toDouble() > 2 } }
        waitUntil { playback.currentTime > 601.seconds }
        app.onBackPressed()
        assertEquals(Strings.leavePracticeConfirmation(), alertMessage())
        tapAlert(Strings.ok)
        waitFor<StartViewController>()
        waitUntil { recorded("recordPracticeFinished").isNotEmpty() }
        assertTrue(recorded("recordProgress").any { it["sequenceStartTime"] == "600.0" && it["sequenceEndTime"]!!.toDouble() > 601 })
    }

    @Test
    fun theEndShowsThePostPracticeScreen() {
        startPractice()
        begin()
        drag(998)
        waitFor<PostPracticeViewController>()
        assertTrue(texts().containsAll(listOf(Strings.sendFeedback, Strings.songListLabel, Strings.addToFavorites)))
        tap(Strings.addToFavorites)
        waitUntil { alertMessage() == Strings.practiceAddedToFavoritesMessage }
        assertEquals(practice.sequenceId, account.saved.single().sequenceId)
        tapAlert(Strings.ok)
        tap(Strings.songListLabel)
        waitFor<PlaylistViewController>()
        tap("Morning Mist")
        val song = waitFor<SongViewController>()
        val player = SongViewController::class.java.getDeclaredField("player").apply { isAccessible = true }.get(song) as MediaPlayer
        assertTrue(player.isPlaying && player.uri()!!.value.endsWith("/media/songs/a1.m4a"))
    }
}
