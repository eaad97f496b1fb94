/*
 * Logs the user out: saved practices are cleared before the history fetch and view refresh, then
 * the spinner fades and the login prompt appears.
 */
package com.evradex.start

import com.evradex.layout.fadeOut
import com.evradex.singleton.SavedPractices

/** Handles taps on "log out" */
internal object MenuPageLogoutClickedClosure : () -> Unit {
    override fun invoke() {
        SavedPractices.clear()
        HistoryPage.fetchHistory()
        StartViewController.instance.refreshView()
        StartViewController.instance.spinner.fadeOut()
        StartViewController.instance.promptLogin()
    }
}
