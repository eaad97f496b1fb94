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
        it.id ==
                if (SavedPractices.containsPractice(playbackController.sequence.id)) {
                    SavedPractices.findPractice(playbackController.sequence.id)?.visualTypeId
                } else {
                    SequenceSettings.getSelectedId(SequenceSettingType.VISUAL_TYPE)
                }
    }!!

    override val view: PlaybackSettingsView = PlaybackSettingsView(this)

    fun getIsVoiceEnabled(): Boolean = playbackController.videosController.isEnabled()
    fun setVoiceEnabled(value: Boolean) = playbackController.videosController.setEnabled(value)

    fun getIsMusicEnabled(): Boolean = playbackController.countdownController.isEnabled()
    fun setMusicEnabled(value: Boolean) = playbackController.countdownController.setEnabled(value)

    fun getIsTimerEnabled(): Boolean = playbackController.supportsPoseTimeline()
    fun setTimerEnabled(value: Boolean) = playbackController.setShowPosesOnTimeline(value)

    fun getIsVideoEnabled(): Boolean = playbackController.subtitlesController.isEnabled()
    fun setVideoEnabled(value: Boolean) = playbackController.subtitlesController.setEnabled(value)

    val isSpeechEnabled: Boolean
        get() = playbackController.poseNamesController.isEnabled()

    val isSoundEffectsEnabled: Boolean
        get() = playbackController.poseNamesController.isSoundEffectsEnabled()

    fun setSpeechEnabled(value: Boolean) = playbackController.poseNamesController.setEnabled(value)

    fun setSoundEffectsEnabled(value: Boolean) = playbackController.poseNamesController.setSoundEffectsEnabled(value)

    val isPlaying: Boolean
        get() = playbackController.isKeepTimelineVisible

    fun setLooping(value: Boolean) = playbackController.setKeepTimelineVisible(value)

    val practiceId: String
        get() = playbackController.sequenceTypeLabel

    val isLooping: Boolean
        get() = playbackController.showsPosesOnTimeline()

    fun showVisualTypeSelector() {
        playbackController.pause()
        if (Network.isOffline()) {
            App.showAlert(message = Strings.offlineVisualTypeMessage)
            return
        }
        val selected = SequenceSettingType.VISUAL_TYPE
        val initialId = visualTypeOption.id
        val vc = SelectorViewController(
            type = selected,
            callback = { i ->
                if (i != visualTypeOption.id) {
                    view.show()
                    Network.sendRequestWithCallback(
                        PracticeRequest(
                            sequenceId = playbackController.sequence.id,
                            visualTypeId = i
                        )
                    ) {
                        view.hide()
                        if (it == null) {
                            App.showErrorAlert(callback = { App.goToPurchase() })
                            return@sendRequestWithCallback
                        }
                        val practiceResponse = it.parsePracticeResponse()
                        this.visualTypeOption = SequenceSettings.getOptions(SequenceSettingType.VISUAL_TYPE).firstOrNull { option -> option.id == i }!!
                        view.refresh()
                        playbackController.videosController.loadVideos(
                            CommonUri(practiceResponse.sequence.uri)
                        )
                    }
                    SequenceSettings.setSelectedId(SequenceSettingType.VISUAL_TYPE, i)
                    val practiceId = playbackController.sequence.id
                    if (SavedPractices.containsPractice(practiceId)) {
                        SavedPractices.setPracticeVisualType(
                            id = practiceId,
                            visualTypeId = i,
                            callback = {}
                        )
                    }
                }
            },
            initialId = initialId
        )

        App.pushViewController(vc)
    }

    fun showPlaylistSelector() {
        playbackController.pause()
        if (Network.isOffline()) {
            App.showAlert(message = Strings.offlineMusicTypeError)
            return
        }
        playbackController.pause()
        val initial = SequenceSettings.getSelectedId(SequenceSettingType.PLAYLIST_TYPE)
        val vc = SelectorViewController(
            type = SequenceSettingType.PLAYLIST_TYPE,
            callback = { i ->
                if (initial == null || i != initial) {
                    view.show()
                    playbackController.songsController.selectPlaylist(
                        id = i,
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
        val vc = MessageViewController(
            message = manifest.practiceFeedbackMessage!!,
            type = FeedbackType.PRACTICE_FEEDBACK,
            practiceId = playbackController.sequence.id,
            time = playbackController.currentTime
        )

        App.pushViewController(vc)
    }

    override fun onPause() {
        playbackController.view.onPause()
    }

    override fun onDestroy() {
        view.refresh()
    }
}
