/*
 * Click handler for a View: any click, whichever view is passed in, asks the controller to
 * saveAndConfirm.
 */
package com.evradex.client.views

import android.view.View
import com.evradex.client.controllers.SelectorViewController

class SelectorViewRootSpecialInlinedTextButtonClosure1x1(
        private val controller: SelectorViewController
) : (View) -> Unit {

    fun onClick(view: View) {
        controller.saveAndConfirm()
    }

    override operator fun invoke(p1: View) = onClick(p1)

}
