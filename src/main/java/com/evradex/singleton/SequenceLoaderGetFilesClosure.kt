/*
 * Yields the visuals duration at index's current value, or zero if visuals, durations or that
 * entry is absent.
 */
package com.evradex.singleton

import com.evradex.Duration
import com.evradex.api.Visuals
import java.util.concurrent.atomic.AtomicReference

internal class SequenceLoaderGetFilesClosure(
    private val visuals: Visuals?,
    private val index: AtomicReference<Int?>
) : () -> Duration {
    override fun invoke() = visuals?.durations?.getOrNull(index.get()!!) ?: Duration.zero()
}
