/*
 * A no-op callback that takes a Boolean and ignores it.
 */
package com.evradex.singleton

internal object SavedPracticesFetchSavedPracticesClosure : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
