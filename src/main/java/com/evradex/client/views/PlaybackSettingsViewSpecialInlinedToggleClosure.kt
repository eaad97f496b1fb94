/*
 * Click handler that ignores the clicked view and passes the layout's view, typed as T, to
 * onToggle.
 */
package com.evradex.client.views

import android.view.View
import com.evradex.client.layout.LayoutView

class PlaybackSettingsViewSpecialInlinedToggleClosure<T : View>(private val layout: LayoutView<*, T>, private val onToggle: (T) -> Unit) : (View) -> Unit {
    override fun invoke(v: View) = onToggle(layout.view)
}
