/*
 * Click handler that ignores the clicked view and calls the controller's promoClicked on every
 * click.
 */
package com.evradex.client.views

import android.view.View
import com.evradex.client.controllers.PurchaseViewController

class PurchaseViewRootSpecialInlinedRoundedTextButtonClosure1x1(
    private val controller: PurchaseViewController
) : (View) -> Unit {
    override fun invoke(it: View) {
        controller.promoClicked()
    }
}
