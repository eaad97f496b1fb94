/*
 * Presents the favorites start page as a singleton, whose view is built and refreshed the first
 * time the object is used. newPracticeClicked asks for confirmation, then sends a generate request
 * built from SequenceSettings. It then saves the returned sequence id through SavedPractices. A
 * loading indicator is shown for the whole request-and-save chain. On every error path it is
 * hidden only when the user dismisses the alert.
 */
package com.evradex.client.controllers.start

import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.api.parseGenerateResponse
import com.evradex.client.manifest
import com.evradex.client.singleton.AlertAction
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.SavedPractices
import com.evradex.client.views.start.FavoritesPageView

object FavoritesPage : Page {
    private lateinit var internalView: FavoritesPageView

    init {
        internalView = FavoritesPageView()
        refresh()
    }

    override val view: FavoritesPageView
        get() = internalView

    val title: String
        get() = manifest.favoritesTitle

    /**
     * Availability and title both follow the manifest.
     */
    override val isAvailable get() = manifest.favoritesEnabled

    fun newPracticeClicked() {
        when {
            // When offline, no confirmation is shown and nothing is sent.
            Network.isOffline() -> App.showErrorAlert(Strings.noInternetMessage)
            else -> App.alert(
                null,
                Strings.newPracticePrompt,
                AlertAction(Strings.cancel),
                AlertAction(Strings.yesLabel) {
                    Logger.logEvent("download_new_practice")
                    StartViewController.showLoading()
                    // A null response is treated as a failed request and gets a generic error
                    // alert.
                    Network.sendRequestWithCallback(SequenceSettings.buildGenerateRequest()) { response ->
                        if (response != null) {
                            parseGenerateResponse(response).let {
                                @Suppress("LABEL_NAME_CLASH")
                                when {
                                    // When no error message is present, the parsed sequence is
                                    // assumed to be non-null; the !! throws otherwise.
                                    it.errorMessage != null -> App.showAlert(
                                        null,
                                        it.errorMessage
                                    ) { StartViewController.hideLoading() }
                                    else -> saveNewPractice(it.sequence!!.sequenceId)
                                }
                            }
                        } else {
                            App.showErrorAlert { StartViewController.hideLoading() }
                        }
                    }
                }
            )
        }
    }

    private fun saveNewPractice(id: String) {
        // The indicator stays up until the save callback reports success or the failure alert is
        // dismissed.
        StartViewController.showLoading()
        SavedPractices.savePractice(id) { success ->
            when {
                success -> StartViewController.hideLoading()
                else -> App.showErrorAlert { StartViewController.hideLoading() }
            }
        }
    }

    override fun refresh() = view.refresh()
}
