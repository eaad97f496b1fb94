package com.evradex.client.views

import android.view.View
import com.evradex.client.layout.LayoutView

class PlaybackSettingsViewSpecialInlinedToggleClosure(private val layout: LayoutView<*, View>, private val onToggle: (View) -> Unit) : (View) -> Unit {
    override fun invoke(v: View) = onToggle(layout.view)
}
