/*
 * Click handler that ignores the clicked view and passes the layout's view to onToggle.
 */
package com.evradex.client.views

import android.view.View
import com.evradex.client.layout.LayoutView

class PlaybackSettingsViewToggleInlinedAddLambda1 internal constructor() : (View) -> Unit {
    /**
     * Both lateinit fields must be set before invoke, otherwise invoke throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var layout: LayoutView<*, View>
    internal lateinit var onToggle: (View) -> Unit

    override fun invoke(v: View) {
        onToggle(layout.view)
    }
}
