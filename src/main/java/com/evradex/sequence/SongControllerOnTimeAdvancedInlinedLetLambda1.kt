/*
 * A deferred fade step that captures its values when it is built and acts only when invoked. The
 * advance flag is stored and never read here.
 */
package com.evradex.sequence

import com.evradex.Duration

internal class SongControllerOnTimeAdvancedInlinedLetLambda1(
        private val fadeKey: Double,
        private val time: Duration,
        private val fadeDuration: Duration,
        private val controller: SongController,
        private val advance: Boolean
) : () -> Unit {
    override fun invoke() {
        advanceSongTime()
    }

    private fun advanceSongTime() {
        // Only continue if no newer fade has started in the meantime
        if ((controller.fadeKey == fadeKey) && controller.isPlaying) {
            controller.player.pause()
            // The fade-in starts half a fade after time and lasts half the fade, so time 10 with
            // fadeDuration 4 gives startPos 12 and duration 2.
            controller.fadeInOn(
                    startPos = time.plus(fadeDuration.div(2)),
                    duration = fadeDuration.div(2),
                    fadeKey = fadeKey,
                    player = controller.player)
        }
    }
}
