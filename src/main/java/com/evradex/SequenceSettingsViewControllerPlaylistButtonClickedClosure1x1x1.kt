/*
 * A Boolean callback with an empty body, so the value is discarded.
 */
package com.evradex

internal object SequenceSettingsViewControllerPlaylistButtonClickedClosure1x1x1 : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {}
}
