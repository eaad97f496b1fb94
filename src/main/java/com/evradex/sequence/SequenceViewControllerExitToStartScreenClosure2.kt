/*
 * A no-argument function object whose call asks NewPracticePage.instance to update its intro
 * selected index.
 */
package com.evradex.sequence

import com.evradex.start.NewPracticePage

internal object SequenceViewControllerExitToStartScreenClosure2 : () -> Unit {
    override fun invoke() {
        exitToStartScreen()
    }

    private fun exitToStartScreen() {
        NewPracticePage.instance.updateIntroSelectedIndex()
    }
}
