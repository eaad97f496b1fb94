/*
 * A landscape settings screen over playback whose toggles read and write state held by the owning
 * PlaybackViewController and its sub-controllers for videos, countdown, subtitles, pose names and
 * songs. Most members are getters or one-line forwards, so each read reflects the playback
 * controller's current state rather than a copy kept here. Visual type and playlist changes push a
 * SelectorViewController; on a new choice, view.show() is called, a request runs, and its callback
 * calls hide() and, when the request succeeds, refresh(). When this screen pauses, it asks the
 * playback view to redraw so changes made here show there.
 */
package com.evradex.client.controllers.playback

import com.evradex.client.CommonUri
import com.evradex.client.Orientation
import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.api.FeedbackType
import com.evradex.client.api.PracticeRequest
import com.evradex.client.api.SequenceSettingOption
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.api.parsePracticeResponse
import com.evradex.client.controllers.MessageViewController
import com.evradex.client.controllers.SelectorViewController
import com.evradex.client.manifest
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.SavedPractices
import com.evradex.client.views.PlaybackSettingsView

class PlaybackSettingsViewController(
    private val playbackController: PlaybackViewController
) : ViewController(orientation = Orientation.LANDSCAPE) {

    // A saved practice keeps its own visual type; otherwise the global selection applies.
    var visualTypeOption: SequenceSettingOption = SequenceSettings.getOptions(SequenceSettingType.VISUAL_TYPE).firstOrNull {
        // The chosen id comes from the saved practice when one exists, else from the global
        // selection; the `!!` throws during construction if no visual-type option has that id.
        it.id ==
                if (SavedPractices.containsPractice(playbackController.sequence.id)) {
                    SavedPractices.findPractice(playbackController.sequence.id)?.visualTypeId
                } else {
                    SequenceSettings.getSelectedId(SequenceSettingType.VISUAL_TYPE)
                }
    }!!

    /**
     * Initializers run in order, so visualTypeOption is already set when PlaybackSettingsView is
     * built with this controller.
     */
    override val view: PlaybackSettingsView = PlaybackSettingsView(this)

    val mirrorVideoOn: Boolean get() = playbackController.videosController.isMirrorVideo()
    fun onMirrorVideoToggled(value: Boolean) = playbackController.videosController.setMirrorVideo(value)

    val countdownTimerOn: Boolean get() = playbackController.countdownController.shouldShowCountdown()
    fun onCountdownTimerToggled(value: Boolean) = playbackController.countdownController.setShowCountdown(value)

    /**
     * The extra toggle is backed by the pose timeline: shown only when supported, with its label
     * from extraToggleLabel and its state from extraToggleOn.
     */
    val showExtraToggle: Boolean get() = playbackController.supportsPoseTimeline()
    fun onExtraToggleToggled(value: Boolean) = playbackController.setShowPosesOnTimeline(value)

    val subtitlesOn: Boolean get() = playbackController.subtitlesController.isShowSubtitles
    fun onSubtitlesToggled(value: Boolean) { playbackController.subtitlesController.isShowSubtitles = value }

    /**
     * English and Sanskrit names are separate flags, so both, one or neither can be on.
     */
    val englishPoseNamesOn: Boolean
        get() = playbackController.poseNamesController.isDisplayEnglishNames

    val sanskritPoseNamesOn: Boolean
        get() = playbackController.poseNamesController.isDisplaySanskritNames

    fun onEnglishPoseNamesToggled(value: Boolean) { playbackController.poseNamesController.isDisplayEnglishNames = value }

    fun onSanskritPoseNamesToggled(value: Boolean) { playbackController.poseNamesController.isDisplaySanskritNames = value }

    val timelineVisibleOn: Boolean
        get() = playbackController.isKeepTimelineVisible()

    fun onTimelineVisibleToggled(value: Boolean) = playbackController.setKeepTimelineVisible(value)

    val extraToggleLabel: String
        get() = playbackController.getSequenceTypeLabel()

    val extraToggleOn: Boolean
        get() = playbackController.showsPosesOnTimeline()

    fun visualTypeButtonClicked() {
        // Playback pauses before the offline check, so it stays paused even when only the alert
        // appears.
        playbackController.pause()
        if (Network.isOffline()) {
            App.showAlert(message = Strings.offlineVisualTypeMessage)
            return
        }
        val selected = SequenceSettingType.VISUAL_TYPE
        val initialId = visualTypeOption.id
        val vc = SelectorViewController(
            settingType = selected,
            onSelected = { i ->
                if (i != visualTypeOption.id) {
                    // The id is compared with the current option at selection time, so picking the
                    // already active type sends nothing.
                    view.show()
                    Network.sendRequestWithCallback(
                        PracticeRequest(
                            sequenceId = playbackController.sequence.id,
                            visualTypeId = i
                        )
                    ) {
                        view.hide()
                        if (it == null) {
                            // A null response leaves visualTypeOption and the video unchanged; the
                            // error alert's callback opens the purchase screen.
                            App.showErrorAlert(callback = { App.goToPurchase() })
                            return@sendRequestWithCallback
                        }
                        val practiceResponse = it.parsePracticeResponse()
                        // The option is looked up again by the picked id; the `!!` throws if that
                        // id is not among the visual-type options.
                        this.visualTypeOption = SequenceSettings.getOptions(SequenceSettingType.VISUAL_TYPE).firstOrNull { option -> option.id == i }!!
                        view.refresh()
                        playbackController.videosController.setVideoUri(
                            CommonUri(practiceResponse.sequence.uri)
                        )
                    }
                    // These lines run right after the request is sent, before its callback, so the
                    // global selection and any saved practice record change whatever the response
                    // is.
                    SequenceSettings.setSelectedId(SequenceSettingType.VISUAL_TYPE, i)
                    val practiceId = playbackController.sequence.id
                    // Only saved practices store their own visual type, matching how
                    // visualTypeOption is first chosen.
                    if (SavedPractices.containsPractice(practiceId)) {
                        SavedPractices.setPracticeVisualType(
                            id = practiceId,
                            visualTypeId = i,
                            callback = {}
                        )
                    }
                }
            },
            initialValue = initialId
        )

        App.pushViewController(vc)
    }

    fun playlistButtonClicked() {
        playbackController.pause()
        if (Network.isOffline()) {
            App.showAlert(message = Strings.offlineMusicTypeError)
            return
        }
        playbackController.pause()
        // When nothing is selected yet, initial is null and any pick counts as a change.
        val initial = SequenceSettings.getSelectedId(SequenceSettingType.PLAYLIST_TYPE)
        val vc = SelectorViewController(
            settingType = SequenceSettingType.PLAYLIST_TYPE,
            onSelected = { i ->
                if (initial == null || i != initial) {
                    view.show()
                    // The songs controller reports success; hide() is called either way, while
                    // refresh() happens only on success.
                    playbackController.songsController.onPlaylistTypeChanged(
                        playlistTypeId = i,
                        callback = { success ->
                            view.hide()
                            if (success) view.refresh()
                        }
                    )
                }
            }
        )
        App.pushViewController(vc)
    }

    fun showFeedbackMessage() {
        // The `!!` throws if the manifest has no feedback message; the current playback time is
        // sent with the practice id.
        val vc = MessageViewController(
            message = manifest.practiceFeedbackMessage!!,
            type = FeedbackType.PRACTICE_FEEDBACK,
            practiceId = playbackController.sequence.id,
            time = playbackController.currentTime
        )

        App.pushViewController(vc)
    }

    override fun onPause() {
        // Redraws the playback view so toggles changed here appear once this screen leaves.
        playbackController.view.updateView()
    }

    override fun onDestroy() {
        view.refresh()
    }
}
