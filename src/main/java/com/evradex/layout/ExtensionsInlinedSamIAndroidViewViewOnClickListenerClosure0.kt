/*
 * Turns a View receiver lambda into a click listener that runs it on the clicked view.
 */
package com.evradex.layout

import android.view.View

class ExtensionsInlinedSamIAndroidViewViewOnClickListenerClosure0(
    private val function: View.() -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        return v.function()
    }
}
