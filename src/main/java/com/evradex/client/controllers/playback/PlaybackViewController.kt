/*
 * Runs one practice session in landscape: the controller owns a set of sub-controllers (countdown,
 * overlays, video, cues, pose names, subtitles, songs, cast, progress) and fans every playback
 * event out to them in list order. A self-rescheduling timer reads the clock from the cast session
 * or the local players and feeds each new time through seekTo, which updates the timeline,
 * advances or re-syncs the sub-controllers, and finishes the practice at the end. When a seek
 * leaves any sub-controller not ready during playback, a loading state pauses everything and polls
 * until all report ready. User actions (play, pause, step, timeline pan, settings, exit) all go
 * through the same seekTo and play/pause paths.
 */
package com.evradex.client.controllers.playback

import com.evradex.Duration
import com.evradex.binarySearch
import com.evradex.minutes
import com.evradex.seconds
import com.evradex.client.MediaPlayer
import com.evradex.client.Orientation
import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.api.AppType
import com.evradex.client.api.Playlist
import com.evradex.client.api.Sequence
import com.evradex.client.controllers.PostPracticeViewController
import com.evradex.client.controllers.start.JourneysPage
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.manifest
import com.evradex.client.singleton.AlertAction
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Cast
import com.evradex.client.singleton.CastState
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Platform
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.views.playback.PlaybackView
import kotlin.math.absoluteValue

class PlaybackViewController(
    val sequence: Sequence,
    playlist: Playlist?,
    videoPlayer: MediaPlayer,
    cuesPlayer: MediaPlayer?,
    songsPlayer: MediaPlayer?,
    startTime: Duration,
    fetchOnStart: Boolean
) : ViewController(orientation = Orientation.LANDSCAPE) {

    /**
     * loading is true while playback waits for sub-controllers after a seek; play() and step() do
     * nothing until checkReady clears it.
     */
    private var loading = false
    private var finished = false
    private var released = false
    /**
     * Only play() sets this to true and only pause() sets it to false, so each of them returns
     * early when the state already matches.
     */
    var isPlaying = false
        private set
    /**
     * Any change refreshes the pose timeline position for the current time, so the highlighted
     * pose is correct both when scrubbing starts and when it ends.
     */
    var isScrubbing = false
        set(value) {
            field = value
            updateCastPosition(currentTime)
        }
    var currentTime: Duration = startTime
        private set
    /**
     * Remembers whether playback was stopped when a timeline pan began, so that the pan and a
     * finished reload resume only if it was playing; play() clears it.
     */
    private var pausedBeforeSeek = true

    /**
     * Taken from the last snap time, so snapTimes must not be empty or construction throws.
     */
    val totalDuration: Duration = sequence.snapTimes.last()

    override val view = PlaybackView(controller = this)
    override fun createView(): PlaybackView = view

    private val castController = CastController(
        sequenceId = sequence.sequenceId,
        title = manifest.actorId,
        language = playlist?.playlistId.orEmpty(),
        progress = getCastAudioBalance(),
        playbackView = this
    )

    val countdownController = CountdownController(
        labels = sequence.countdownValues,
        durations = sequence.countdownTimes,
        duration = startTime,
        onTextChanged = { view.setInstructionText(it) }
    )

    private val overlayController = OverlayController(
        flags = sequence.overlayValues,
        durations = sequence.overlayTimes,
        startTime = startTime,
        onShow = { view.showOverlay(it) },
        onHide = { view.hideOverlay(it) }
    )

    val poseNamesController = PoseNamesController(
        englishNames = sequence.englishNames,
        sanskritNames = sequence.sanskritNames,
        durations = sequence.nameTimes,
        duration = startTime,
        onNamesChanged = { english, sanskrit, showSanskritName ->
            view.setPoseNames(english, sanskrit, showSanskritName)
        }
    )

    val subtitlesController = SubtitlesController(
        subtitles = sequence.subtitles,
        subtitleTimes = sequence.subtitleTimes,
        duration = startTime,
        onVisibilityChanged = { view.setShowSubtitleIcon(it) },
        onSubtitleChanged = PlaybackViewControllerSubtitlesControllerClosure2(view)
    )

    private val progressController = ProgressController(sequence, startTime)

    val songsController = SongsController(
        playlist = playlist,
        sequenceId = sequence.sequenceId,
        player = songsPlayer,
        volume = getAudioBalance(),
        onPlaylistIdChanged = { castController.setLanguage(it.orEmpty()) },
        fetchOnStart = fetchOnStart,
        position = startTime,
        attributionView = view.songAttributionView
    )

    val videosController = VideosController(
        player = videoPlayer,
        volume = getAudioBalance(),
        startTime = startTime,
        view = view
    )

    /**
     * Null when no cues player is given; listOfNotNull below then leaves it out of every
     * broadcast.
     */
    private val cuesController = cuesPlayer?.let { CuesController(it, getAudioBalance(), startTime) }

    /**
     * Every broadcast calls the sub-controllers in this order, so countdown and overlays react
     * before video, and progress comes last.
     */
    private val controllers = listOfNotNull(
        countdownController,
        overlayController,
        videosController,
        cuesController,
        poseNamesController,
        subtitlesController,
        songsController,
        castController,
        progressController
    )

    /**
     * The view must be loaded before the sub-controllers reset, since several of them write into
     * it through their callbacks; the timer starts only after the player is attached.
     */
    init {
        view.onViewLoaded()
        controllers.forEach { it.onReset() }

        view.attachPlayer(videosController.getPlayer())
        scheduleTimer()
        view.updateTimeline(currentTime)
        view.setAspectMode(UserPrefs.getBoolean(Key.AspectRatioModeFit) ?: false)
    }

    /**
     * Treats anything more than 0.1 from 16:9 (about 1.778) as non-widescreen: 16:10 is 1.6, a gap
     * of 0.178, so true; 4:3 is 1.333, so true. An unknown screen ratio counts as widescreen.
     */
    fun isNonWidescreen(): Boolean {
        val aspectRatio = App.screenAspectRatio ?: return false
        return (aspectRatio - 16.0 / 9).absoluteValue > 0.1
    }

    fun supportsPoseTimeline() = manifest.poseTimelineEnabled && sequence.poseListItems.isNotEmpty()
    fun showsPosesOnTimeline() = supportsPoseTimeline() && (UserPrefs.getBoolean(Key.ShowPosesOnTimeline) ?: true)
    fun showsPosesOnLocalTimeline() = showsPosesOnTimeline() && !Cast.isCastActive()

    private fun release() {
        if (isPlaying) pause()
        controllers.forEach { it.onExit() }
        controllers.forEach { it.onPlay() }
        released = true
    }

    private fun finishPractice() {
        if (finished) return
        finished = true

        controllers.forEach { it.onFinish() }
        App.unwindTo(PlaybackViewController::class)
        // A session counts as rated only after at least 4 minutes or 95% of the sequence,
        // whichever is longer: for a 60-minute sequence that is 57 minutes, and for a 3-minute one
        // it is 4 minutes.
        val rated = progressController.elapsedTime() >=
            maxOf(4.minutes, sequence.snapTimes.last() * 0.95)
        App.pushViewController(PostPracticeViewController(this, rated))
    }

    /**
     * currentTime is updated before the sub-controllers are told, so they and finishPractice see
     * the new time; finishing needs isPlaying, so seeks while paused never end the practice.
     */
    private fun seekTo(time: Duration, isProgress: Boolean) {
        val oldTime = currentTime
        currentTime = time
        view.updateTimeline(currentTime)
        updateCastPosition(currentTime)

        if (isPlaying && currentTime >= totalDuration) finishPractice()
        controllers.forEach {
            // A forward move, or a move back of at most 1.5 seconds, counts as normal progress;
            // anything else makes each sub-controller re-sync with onSeek. For example, isProgress
            // true with 10.0s to 9.0s is progress, and 10.0s to 8.0s is a seek.
            if (isProgress && oldTime <= currentTime + 1.5.seconds) {
                it.onTimeChanged(currentTime)
            } else {
                it.onSeek(currentTime)
            }
        }

        // Pausing here leaves pausedBeforeSeek untouched, so checkReady can resume only if the
        // user had been playing.
        if (!isReady() && !finished && isPlaying) {
            loading = true
            view.showBannerView()
            pause()
            checkReady()
        }
    }

    /**
     * Polls every 0.15 seconds until release() sets released; a null or unchanged reading skips
     * the seek for that tick.
     */
    private fun scheduleTimer() {
        if (!released) {
            // The cast session drives the clock; otherwise the local players do, as selected by the manifest
            val newTime = when {
                Cast.isCastActive() -> Cast.playbackTime
                finished -> songsController.getPlaylistDuration()
                cuesController == null -> videosController.currentTime
                // With both local players present but only a cues source in the manifest, the cues
                // position drives the clock; with both sources, whichever player is further ahead
                // wins.
                manifest.videoSource == null && manifest.cuesSource != null -> cuesController.position
                manifest.cuesSource == null && manifest.videoSource != null -> videosController.currentTime
                else -> maxOf(videosController.currentTime, cuesController.position)
            }

            if (newTime != null && newTime != currentTime) seekTo(newTime, isProgress = true)

            App.runAfter(0.15.seconds) { scheduleTimer() }
        }

        App.setPlaybackPlaying(true, currentTime)
    }

    /**
     * Polls every 0.25 seconds until every sub-controller is ready, then leaves the loading state.
     */
    private fun checkReady() {
        if (isReady()) {
            Logger.logEvent("finished_loading_mid_practice")
            loading = false
            view.hideBanner()
            if (!pausedBeforeSeek) play()
        } else {
            App.runAfter(delay = 0.25.seconds) { checkReady() }
        }
    }

    private fun isReady() = controllers.all { it.isReady() }

    /**
     * The cast and local balances are stored under separate keys, and each falls back to the
     * manifest default until the user sets it.
     */
    private fun getCastAudioBalance() = UserPrefs.getDouble(Key.CastAudioBalance) ?: manifest.defaultAudioBalance
    private fun getAudioBalance() = UserPrefs.getDouble(Key.AudioBalance) ?: manifest.defaultAudioBalance

    fun toggleAspectRatioMode() {
        val newMode = !(UserPrefs.getBoolean(Key.AspectRatioModeFit) ?: false)
        UserPrefs.setBoolean(Key.AspectRatioModeFit, newMode)
        view.setAspectMode(newMode)
    }

    fun onCastStateChanged(oldState: CastState, newState: CastState) {
        view.onCastStateChanged(oldState, newState)
        view.updateTimelineVisibility()

        when {
            Cast.isConnecting(oldState, newState) -> {
                App.logMessage("seqVC onCastStart")
                controllers.forEach { it.onPlaybackStarted() }
                App.stopPlayback()
            }
            Cast.isDisconnecting(oldState, newState) -> {
                App.logMessage("seqVC onCastEnd")
                controllers.forEach { it.onPlaybackEnded(currentTime) }
                App.stopPlayback()
            }
        }
    }

    fun openSettings() {
        Logger.logEvent("opened_sequence_settings")
        pause()
        App.pushViewController(PlaybackSettingsViewController(this))
    }

    /**
     * Jumps straight to the start of the pose at index; the index must be within
     * poseListItemTimes.
     */
    fun seekToPose(index: Int) = seekTo(sequence.poseListItemTimes[index], false)

    fun showMessage(message: String) = App.showToast(message)

    fun onTimelinePan(time: Duration) {
        Logger.logEvent(
            name = "timeline_pan",
            params = mapOf(
                "sequenceId" to sequence.sequenceId,
                "sequenceTime" to time
            )
        )
        // The pan started with a pause, so playback resumes here only if it was running before the
        // pan.
        seekTo(time, false)
        if (!pausedBeforeSeek) play()
    }

    fun onTimelinePanStarted() {
        pausedBeforeSeek = !isPlaying
        App.logMessage("seqVC pause() from onTimelinePanStarted, pausedBeforeSeek=$pausedBeforeSeek")
        pause()
    }

    fun pause() {
        if (!isPlaying) return
        Logger.logEvent("pause")
        isPlaying = false
        view.showPlayIcon()
        controllers.forEach { it.onPause() }
        // After pausing, each sub-controller re-syncs to the exact current time so that their
        // positions agree while stopped.
        controllers.forEach { it.onSeek(currentTime) }
        App.setPlaybackPlaying(false, currentTime)
    }

    fun play() {
        if (loading || isPlaying) return
        Logger.logEvent("play")
        pausedBeforeSeek = false
        if (currentTime >= totalDuration) finishPractice()
        isPlaying = true
        view.showPauseIcon()
        controllers.forEach { it.onResume() }
        App.setKeepScreenOn(true)
        App.setPlaybackPlaying(true, currentTime)
    }

    /**
     * Moves the pose timeline only when poses are shown locally, that is, with the pose timeline
     * supported, enabled in prefs and no cast session; the 0.2-second nudge probes just past the
     * current time.
     */
    fun updateCastPosition(currentTime: Duration) {
        if (showsPosesOnLocalTimeline()) {
            view.updateTimelinePosition(
                position = sequence.poseListItemTimes.binarySearch(currentTime + 0.2.seconds),
                duration = currentTime
            )
        }
    }

    /**
     * While casting only the cast balance is stored and applied; otherwise the local balance goes
     * to every sub-controller except the cast one.
     */
    fun setAudioBalance(balance: Double, sustain: Boolean) {
        if (Cast.isCastActive()) {
            UserPrefs.setDouble(Key.CastAudioBalance, balance)
            castController.setVolume(balance, sustain)
        } else {
            UserPrefs.setDouble(Key.AudioBalance, balance)
            controllers.forEach { if (it != castController) it.setVolume(balance, sustain) }
        }
    }

    fun setKeepTimelineVisible(visible: Boolean) {
        UserPrefs.setBoolean(Key.KeepTimelineVisible, visible)
        if (isPlaying) view.updateTimelineOffset()
    }

    fun setShowPosesOnTimeline(show: Boolean) {
        UserPrefs.setBoolean(Key.ShowPosesOnTimeline, show)
        view.updateTimelineVisibility()
    }

    fun step(forward: Boolean) {
        if (loading) return
        Logger.logEvent("step_" + if (forward) "forward" else "back")
        // The chosen index is clamped at both ends: stepping back from index 0 stays at 0, and
        // stepping forward from the last snap time stays there.
        val index = sequence.snapTimes.binarySearch(currentTime + 0.2.seconds)
        seekTo(
            time = sequence.snapTimes[
                when {
                    forward -> if (index < sequence.snapTimes.size - 1) index + 1 else index
                    else -> if (index > 0) index - 1 else index
                }
            ],
            isProgress = false
        )
    }

    fun togglePlaying() {
        if (isPlaying) {
            App.logMessage("seqVC pause() from togglePlaying")
            pause()
        } else {
            play()
        }
    }

    override fun onStart() = controllers.forEach { it.onStop() }

    override fun onStop() = controllers.forEach { it.onSeekEnded(currentTime) }

    override fun onBack() {
        App.alert(
            title = Strings.exitPracticeText(),
            message = Strings.leavePracticeConfirmation(),
            AlertAction(Strings.cancel) { App.stopPlayback() },
            AlertAction(Strings.ok) {
                Logger.logEvent("exit_practice")
                exitToStartScreen()
            }
        )
    }

    /**
     * release() runs first so that playback and the timer stop before any screen change; on web
     * nothing else happens.
     */
    fun exitToStartScreen() {
        release()

        when (App.platform) {
            Platform.WEB -> App.noOp()
            Platform.IOS, Platform.ANDROID -> {
                App.refreshManifest(callback = { JourneysPage.selectFirstIncomplete() })
                Logger.logEvent("practice_finished")
                App.unwindTo(StartViewController::class)
                StartViewController.pages = StartViewController.pages.toList()
            }
        }
    }

    val currentAudioBalance get() = if (Cast.isCastActive()) getCastAudioBalance() else getAudioBalance()
    /**
     * The when has no else branch, so every AppType value must be listed here for it to compile.
     */
    fun getSequenceTypeLabel(): String = when (App.appType()) {
        AppType.ORIGINAL, AppType.INTRO, AppType.PRENATAL -> Strings.seePosesOnTimeline
        AppType.HIIT, AppType.BARRE, AppType.SEVEN -> Strings.seeExercisesOnTimelineLabel
    }
    /**
     * The user's stored choice wins, and the manifest default applies until one is stored.
     */
    fun isKeepTimelineVisible(): Boolean = UserPrefs.getBoolean(Key.KeepTimelineVisible) ?: manifest.keepTimelineVisible
}
