/*
 * Yields the playlist start time at index's value when called; null data or an out-of-range index
 * gives zero.
 */
package com.evradex.singleton

import com.evradex.Duration
import com.evradex.api.Playlist
import java.util.concurrent.atomic.AtomicReference

internal class SequenceLoaderGetFilesClosure3(
    private val playlist: Playlist?,
    private val index: AtomicReference<Int?>
) : () -> Duration {
    override fun invoke() = playlist?.startTimes?.getOrNull(index.get()!!) ?: Duration.zero()
}
