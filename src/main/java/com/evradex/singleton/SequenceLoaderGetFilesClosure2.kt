/*
 * Yields the sequence's cue time at the index read on each call, or zero when out of range.
 */
package com.evradex.singleton

import com.evradex.Duration
import com.evradex.api.Sequence
import java.util.concurrent.atomic.AtomicReference

internal class SequenceLoaderGetFilesClosure2(
    private val sequence: Sequence,
    private val index: AtomicReference<Int?>
) : () -> Duration {
    override fun invoke() = sequence.cueTimes.getOrNull(index.get()!!) ?: Duration.zero()
}
