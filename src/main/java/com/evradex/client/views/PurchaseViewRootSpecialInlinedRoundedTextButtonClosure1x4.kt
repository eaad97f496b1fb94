package com.evradex.client.views

import android.view.View

class PurchaseViewRootSpecialInlinedRoundedTextButtonClosure1x4(
    private val root: PurchaseViewRootClosure
) : (View) -> Unit {
    /**
     * Period and product type are read at click time, so the latest toggle selection decides which
     * product is bought.
     */
    override fun invoke(it: View) {
        // Purchase the product matching the selected period and product type
        root.purchaseView.controller.purchaseClicked(
            root.purchaseView.controller.findProduct(
                root.purchaseView.period,
                root.purchaseView.productType
            ).productId
        )
    }
}
