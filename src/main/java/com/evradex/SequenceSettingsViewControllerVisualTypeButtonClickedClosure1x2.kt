/*
 * Takes a Boolean and discards it, because the body is empty.
 */
package com.evradex

internal object SequenceSettingsViewControllerVisualTypeButtonClickedClosure1x2 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {}
}
