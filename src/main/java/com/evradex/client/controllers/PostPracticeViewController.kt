/*
 * Controls the screen shown after a practice, working through the PlaybackViewController that
 * played it. It pauses playback in onStart and resumes it in onPause. It also resumes in onStop,
 * unless a PlaylistViewController is in the stack. Back exits to the start screen. Its actions
 * push feedback, playlist and pose list screens, save the sequence to favorites, share it, or open
 * purchase, and the flags at the bottom decide which are offered.
 */
package com.evradex.client.controllers

import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.api.AppType
import com.evradex.client.api.FeedbackType
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.controllers.start.FavoritesPage
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.manifest
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.SavedPractices
import com.evradex.client.views.PostPracticeView

class PostPracticeViewController internal constructor(
    private val playbackController: PlaybackViewController,
    private val closeOnDone: Boolean
) : ViewController() {
    val songsController = playbackController.songsController

    private val sequenceId = playbackController.sequence.idNonNull()
    val sequenceName = playbackController.sequence.nameNonNull()
    /**
     * Offered only when enabled and at least one pose has a name, matching PoseListViewController,
     * which drops unnamed poses.
     */
    val showPoseList = manifest.poseListEnabled && playbackController.sequence.posesNonNull().any { it.name != null }

    override val view = PostPracticeView(this)

    fun feedbackClicked() {
        // The feedback is tagged with this sequence and the playback's total duration.
        val message = manifest.practiceFeedbackMessage!!
        val duration = playbackController.totalDuration
        App.pushViewController(
            MessageViewController(
                message = message,
                feedbackType = FeedbackType.PRACTICE_FEEDBACK,
                sequenceId = sequenceId,
                duration = duration
            )
        )
    }

    override fun onBack() {
        playbackController.exitToStartScreen()
    }

    override fun onStart() {
        playbackController.pause()
    }

    override fun onStop() {
        // playlistClicked paused playback, so it stays paused while the playlist screen remains
        // open.
        if (App.findViewController(PlaylistViewController::class) == null) {
            playbackController.play()
        }
    }

    override fun onPause() {
        playbackController.play()
    }

    override fun onDestroy() {
        // Hands this screen's attribution view to the songs controller on the way out.
        songsController.setAttributionView(view.attributionView)
        if (closeOnDone) {
            App.noOp()
        }
    }

    fun membershipClicked() {
        App.goToPurchase()
    }

    /**
     * The when covers every AppType, so adding an enum value breaks compilation until it is mapped
     * here.
     */
    val poseListTitle: String
        get() = when (App.appType) {
            AppType.ORIGINAL, AppType.INTRO, AppType.PRENATAL -> Strings.poseList
            AppType.HIIT, AppType.BARRE, AppType.SEVEN -> Strings.exerciseList
        }

    fun playlistClicked() {
        playbackController.pause()
        App.pushViewController(PlaylistViewController(songsController.getPlayedSongs()))
    }

    fun poseListClicked() {
        App.pushViewController(PoseListViewController(poseListTitle, playbackController.sequence.posesNonNull()))
    }

    fun saveClicked() {
        view.showSpinner()
        Logger.logEvent(
            "save_practice",
            mapOf(
                "sequenceId" to sequenceId,
                "from" to "post practice"
            )
        )

        // The callback flag tells whether the save succeeded. The table is reloaded either way so
        // rows reflect canSavePractice, which turns false once the id is saved.
        SavedPractices.savePractice(sequenceId) {
            view.hideSpinner()
            view.reloadTable()

            if (it) {
                App.showAlert(
                    message = Strings.practiceAddedToFavoritesMessage
                )
                // After a successful save, the start screen opens on the favorites tab.
                StartViewController.setInitialTab(FavoritesPage)
            } else {
                App.showErrorAlert()
            }
        }
    }

    fun shareClicked() {
        App.openSequenceUrl(sequenceId)
    }

    fun playSongs() {
        songsController.updateAttribution()
    }

    val canSavePractice: Boolean
        get() = manifest.savePracticeEnabled && sequenceId !in SavedPractices && !Network.isOffline()
    val hasSongs: Boolean get() = songsController.getPlayedSongs().isNotEmpty()
}
