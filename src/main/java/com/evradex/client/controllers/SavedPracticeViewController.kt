/*
 * Backs the detail screen of one saved practice, found by practiceId in SavedPractices. Each view
 * action reads or changes the practice there, then refreshes FavoritesPage and this view so both
 * show the change. getPractice looks up the practice again on every call and throws if it is gone,
 * so after a delete the controller pops itself. Starting the practice plays the downloaded copy
 * when there is one. Otherwise it streams the practice, which needs a network connection and a
 * manifest that does not need a refresh.
 */
package com.evradex.client.controllers

import com.evradex.Duration
import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.api.AppType
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.controllers.start.FavoritesPage
import com.evradex.client.manifest
import com.evradex.client.MediaPlayer
import com.evradex.client.SequenceSettings
import com.evradex.client.singleton.AlertAction
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.SavedPractices
import com.evradex.client.views.SavedPracticeView

class SavedPracticeViewController(private val practiceId: String) : ViewController() {
    override val view = SavedPracticeView(this)

    private fun finishedEditingName(name: String) {
        // A blank name such as "  " is ignored and the old name is kept.
        if (name.isNotBlank()) {
            SavedPractices.renamePractice(practiceId, name)
            FavoritesPage.refresh()
            view.refresh()
        }
    }

    fun editNameClicked() {
        Logger.logEvent("edit_saved_practice_name", mapOf("sequenceId" to practiceId))
        App.presentController(TextInputViewController(
            title = Strings.editName,
            message = Strings.submit,
            detail = getPractice().name,
            onSubmit = ::finishedEditingName
        ))
    }

    /**
     * The when has no else branch, so any new AppType value must be added here before this
     * compiles.
     */
    fun getTypeTitle() = when(App.appType) {
        AppType.ORIGINAL, AppType.INTRO, AppType.PRENATAL -> Strings.poseList
        AppType.HIIT, AppType.BARRE, AppType.SEVEN -> Strings.exerciseList
    }

    fun getPractice() = SavedPractices.findPractice(practiceId)!!

    /**
     * True only when the manifest allows pose audio and at least one item in the list has a name.
     */
    fun getHasPoseAudio() = manifest.poseAudioEnabled && getPractice().poseListItems.any {
        it.name != null
    }

    override fun createView() = view

    /**
     * Throws if the practice's visualTypeId matches none of the current VISUAL_TYPE options.
     */
    fun getVisualTypeOption() = SequenceSettings.getOptions(SequenceSettingType.VISUAL_TYPE).find {
        it.id == getPractice().visualTypeId
    }!!

    fun onStartPracticeClicked() {
        Logger.logEvent("start_saved_practice", mapOf("sequenceId" to practiceId))

        // The practice is not started with an old manifest. The refresh callback tries again only
        // if the manifest no longer needs a refresh, and otherwise the click does nothing.
        if (manifest.needsRefresh()) {
            App.refreshManifest {
                if (!manifest.needsRefresh()) {
                    onStartPracticeClicked()
                }
            }
            return
        }

        // A downloaded practice plays from its local file and starts at once.
        if (SavedPractices.isDownloaded(practiceId)) {
            val player = MediaPlayer(autoPlay = true).apply {
                load(SavedPractices.getPracticeUri(practiceId)!!)
            }
            App.presentController(PlaybackViewController(
                SavedPractices.getSequence(practiceId)!!,
                null,
                player,
                null,
                null,
                Duration.zero,
                true
            ))
        } else {
            if (Network.isOffline()) {
                App.showErrorAlert(message = Strings.internetRequiredMessage)
            } else {
                // Streaming uses the global playlist type but the practice's own visual type.
                App.showPractice(
                    practiceId = practiceId,
                    playlistTypeId = SequenceSettings.getSelectedId(SequenceSettingType.PLAYLIST_TYPE),
                    visualTypeId = getPractice().visualTypeId
                )
            }
        }
    }

    fun showPoseList() = App.presentController(PoseListViewController(
        getTypeTitle(),
        getPractice().poseListItems
    ))

    fun removeFromFavoritesClicked() = App.alert(
        Strings.removeFromFavorites,
        Strings.removeFromFavoritesMessage,
        AlertAction(Strings.cancel),
        AlertAction(Strings.ok) {
            Logger.logEvent("practice_deleted", mapOf("sequenceId" to practiceId))
            SavedPractices.deletePractice(practiceId)
            FavoritesPage.refresh()
            // Leaves the screen because getPractice would throw now that the practice is deleted.
            App.popViewController()
        }
    )

    fun showPracticeDetails() = App.openSequenceUrl(getPractice().sequenceId)

    fun toggleDownload() {
        // Removing a download needs a confirmation while offline but happens at once when online.
        // Saving a download needs a network connection.
        if (getPractice().savedForOffline) {
            fun deleteForOffline() {
                Logger.logEvent("delete_practice_for_offline", mapOf("sequenceId" to practiceId, "from" to "detail view"))
                SavedPractices.deleteForOffline(practiceId)
                FavoritesPage.refresh()
                view.refresh()
            }

            if (Network.isOffline()) {
                App.showConfirmation(
                    message = Strings.removePracticeConfirmation,
                    cancelAction = AlertAction(Strings.cancel),
                    confirmAction = AlertAction(Strings.ok) {
                        deleteForOffline()
                    }
                )
            } else {
                deleteForOffline()
            }
        } else {
            if (Network.isOffline()) {
                App.showErrorAlert(message = Strings.offlineDownloadError)
            } else {
                Logger.logEvent("save_practice_for_offline", mapOf("sequenceId" to practiceId, "from" to "detail view"))
                SavedPractices.saveForOffline(practiceId)
                view.refresh()
            }
        }

        // Runs on every path, even while the offline confirmation is still waiting for an answer.
        FavoritesPage.refresh()
    }

    fun visualTypeClicked() {
        if (Network.isOffline()) {
            App.showErrorAlert(message = Strings.internetRequiredForVisualsMessage)
        } else {
            // The selector starts at the practice's own visual type rather than the global
            // selection.
            App.presentController(SelectorViewController(
                settingType = SequenceSettingType.VISUAL_TYPE,
                onSelected = { visualTypeId ->
                    if (visualTypeId != getVisualTypeOption().id) {
                        // The view is shown while the server call runs and hidden in the callback
                        // whether or not the call succeeded.
                        view.show()
                        // The change is made by sequenceId, not practiceId. On failure the view
                        // keeps the old type and shows a generic error alert.
                        SavedPractices.setPracticeVisualType(getPractice().sequenceId, visualTypeId) { successful ->
                            if (successful) {
                                view.refresh()
                            } else {
                                App.showErrorAlert()
                            }
                            view.hide()
                        }
                    }
                },
                initialValue = getPractice().visualTypeId,
                updatesSetting = false
            ))
        }
    }
}
