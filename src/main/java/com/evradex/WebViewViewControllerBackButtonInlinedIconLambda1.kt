/*
 * Wraps a stored no-argument callback as a View-taking click handler, ignoring the view.
 */
package com.evradex

import android.view.View

class WebViewViewControllerBackButtonInlinedIconLambda1 protected constructor() : (View?) -> Unit {
    internal lateinit var onClick: () -> Unit

    override fun invoke(view: View?) {
        onClick()
    }
}
