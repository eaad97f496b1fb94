/*
 * Refreshes the state held by App.instance each time it is invoked.
 */
package com.evradex

import com.evradex.singleton.App

internal object SequenceSettingsViewControllerVisualTypeButtonClickedClosure1x1x1 : () -> Unit {
    override fun invoke() {
        App.instance.state().refresh()
    }
}
