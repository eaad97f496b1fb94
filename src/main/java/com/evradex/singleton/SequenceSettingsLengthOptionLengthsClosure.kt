package com.evradex.singleton

import com.evradex.Duration

// Keeps a length unless it is restricted and the user lacks full access
internal object SequenceSettingsLengthOptionLengthsClosure : (Pair<Duration, Boolean>) -> Boolean {
    /**
     * Full access short-circuits, so the restriction flag only matters without it.
     */
    override fun invoke(it: Pair<Duration, Boolean>): Boolean = App.instance.userInfo().hasFullAccess() || !it.second
}
