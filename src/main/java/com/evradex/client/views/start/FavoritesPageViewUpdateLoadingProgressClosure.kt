/*
 * When invoked, looks up the named practice and, only if it exists and is saved for offline,
 * updates the countdown view's proportion; otherwise it does nothing.
 */
package com.evradex.client.views.start

import com.evradex.client.singleton.SavedPractices
import com.evradex.client.widget.CountdownView
import kotlin.math.min

internal class FavoritesPageViewUpdateLoadingProgressClosure(
        private val practiceName: String,
        private val countdownView: CountdownView,
        private val index: Int,
        private val proportion: Double,
        private val limit: Double
) : () -> Unit {
    override fun invoke() {
        SavedPractices.findPractice(practiceName)?.let {
            // Example: index 3, proportion 0.8, limit 0.5 gives (3 × 0.8 + 7 × 0.5) / 10 = 0.59.
            if (it.savedForOffline) {
                // Weighted mix of the full proportion and the capped one, out of 10 steps
                countdownView.proportion = (index.toDouble() * proportion + (10 -
                        index).toDouble() * min(limit, proportion)) / 10
            }
        }
    }
}
