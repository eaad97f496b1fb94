/*
 * Period toggle handler: true sets the purchase view's period to MONTHLY and false sets it to
 * YEARLY. It then calls updatePrices once the new period has been stored.
 */
package com.evradex.client.views

import com.evradex.client.api.ProductPeriod
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._LinearLayout

internal class PurchaseViewRootSpecialInlinedLetLambda1x4 internal constructor(
    private val root: PurchaseViewRootClosure,
    view: LayoutView<*, *>,
    private val linearLayout: _LinearLayout
) : (Boolean) -> Unit {
    override fun invoke(isMonthly: Boolean) {
        root.purchaseView.period = if (isMonthly) ProductPeriod.MONTHLY else ProductPeriod.YEARLY
        root.purchaseView.updatePrices()
    }
}
