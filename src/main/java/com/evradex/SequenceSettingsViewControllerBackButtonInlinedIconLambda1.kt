/*
 * Calls the stored callback and ignores the nullable view; the callback must be assigned before
 * the first call.
 */
package com.evradex

import android.view.View

class SequenceSettingsViewControllerBackButtonInlinedIconLambda1 internal constructor() : (View?) -> Unit {
    internal lateinit var callback: () -> Unit

    override fun invoke(view: View?) {
        callback()
    }
}
