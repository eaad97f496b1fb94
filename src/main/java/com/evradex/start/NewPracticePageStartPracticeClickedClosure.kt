/*
 * Action that calls NewPracticePage.startPracticeClicked only when App.account reports the user is
 * not logged in.
 */
package com.evradex.start

import com.evradex.singleton.App

internal object NewPracticePageStartPracticeClickedClosure : () -> Unit {
    override fun invoke() {
        checkAccountAndProceed()
    }

    private fun checkAccountAndProceed() {
        if (!App.account.isLoggedIn()) {
            NewPracticePage.startPracticeClicked()
        }
    }
}
