/*
 * Wraps a SelectorViewController as a no-argument callback, and each invocation calls its
 * restartSample.
 */
package com.evradex.client.views

import com.evradex.client.controllers.SelectorViewController

internal class SelectorViewRootClosure1x2x1(private val controller: SelectorViewController) : () -> Unit {

    fun onSkippedSong() {
        controller.restartSample()
    }

    override fun invoke() = onSkippedSong()

}
