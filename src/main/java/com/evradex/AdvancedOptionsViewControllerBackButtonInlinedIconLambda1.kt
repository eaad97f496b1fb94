/*
 * Wraps a stored no-argument action as a click function that ignores the view.
 */
package com.evradex

import android.view.View

class AdvancedOptionsViewControllerBackButtonInlinedIconLambda1 protected constructor() : (View?) -> Unit {

    internal lateinit var onClick: () -> Unit

    override fun invoke(view: View?) {
        onClick()
    }
}
