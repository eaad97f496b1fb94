/*
 * Click callback passing view.view, not the clicked view, to onToggle. Both lateinit fields must
 * be set first, or reading them throws.
 */
package com.evradex.client.widget

import android.view.View
import com.evradex.client.layout.LayoutView

class StructuredRowToggleInlinedAddLambda1 protected constructor() : (View) -> Unit {
    lateinit var view: LayoutView<*, *>
    lateinit var onToggle: (View) -> Unit

    fun onToggleClick(clicked: View) {
        onToggle(view.view)
    }

    override fun invoke(clicked: View) {
        onToggleClick(clicked)
    }
}
