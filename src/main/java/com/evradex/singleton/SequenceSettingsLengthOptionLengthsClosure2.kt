/*
 * Maps a pair of a length and its restricted flag to the length alone.
 */
package com.evradex.singleton

import com.evradex.Duration

internal object SequenceSettingsLengthOptionLengthsClosure2 : (Pair<Duration, Boolean>) -> Duration {
    override fun invoke(it: Pair<Duration, Boolean>): Duration = it.first
}
