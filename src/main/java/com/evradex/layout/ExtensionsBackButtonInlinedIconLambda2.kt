/*
 * Adapts a stored no-argument callback into a function that takes a View and ignores it.
 */
package com.evradex.layout

import android.view.View

class ExtensionsBackButtonInlinedIconLambda2 protected constructor() : (View?) -> Unit {
    internal lateinit var callback: () -> Unit

    override fun invoke(receiver: View?) {
        // Throws UninitializedPropertyAccessException if callback was never assigned.
        callback()
    }
}
