/*
 * Logs the user out by reloading saved practices and history, clearing the session and returning
 * the menu to start, then prompts for login, showing onboarding first when the manifest asks.
 */
package com.evradex.client.controllers.start

import com.evradex.client.manifest
import com.evradex.client.singleton.SavedPractices

/**
 * Handler called when logout click is handled.
 */
internal object MenuPageLogoutClickedClosure : () -> Unit {

    override operator fun invoke() {
        logout()
    }

    private fun logout() {
        SavedPractices.fetchSavedPractices()
        HistoryPage.fetchHistory()

        StartViewController.clearSession()

        MenuPage.showStart()

        val onboarding = manifest.onboarding
        // With no onboarding in the manifest, login is prompted straight away.
        if (onboarding != null && onboarding.showBeforeLogin) {
            StartViewController.showOnboarding {
                StartViewController.promptLogin()
            }
        } else {
            StartViewController.promptLogin()
        }
    }
}
