/*
 * Action that calls NewPracticePage.startPracticeClicked only if HealthWaiverViewController
 * reports the waiver accepted, and otherwise does nothing.
 */
package com.evradex.start

import com.evradex.HealthWaiverViewController

internal object NewPracticePageStartPracticeClickedClosure2 : () -> Unit {
    override fun invoke() {
        proceedIfWaiverAccepted()
    }

    private fun proceedIfWaiverAccepted() {
        if (HealthWaiverViewController.isWaiverAccepted()) {
            NewPracticePage.startPracticeClicked()
        }
    }
}
