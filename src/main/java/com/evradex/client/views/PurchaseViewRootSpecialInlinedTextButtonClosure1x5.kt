/*
 * Click handler that passes each invocation to the controller's onAffordabilityClicked and ignores
 * the clicked view.
 */
package com.evradex.client.views

import android.view.View
import com.evradex.client.controllers.PurchaseViewController

internal class PurchaseViewRootSpecialInlinedTextButtonClosure1x5(private val controller: PurchaseViewController) : (View) -> Unit {
    override fun invoke(it: View) {
        controller.onAffordabilityClicked()
    }
}
