/*
 * Click callback that ignores the view and runs action, which must be assigned before the first
 * click.
 */
package com.evradex

import android.view.View

/**
 * Back button (action class)
 */
class MessageViewControllerBackButtonInlinedIconLambda1 : (View?) -> Unit {
    lateinit var action: () -> Unit

    override fun invoke(view: View?) {
        onViewClicked(view)
    }

    fun onViewClicked(view: View?) {
        action()
    }
}
