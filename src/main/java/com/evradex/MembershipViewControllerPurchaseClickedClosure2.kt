/*
 * Callback that starts the purchase again through the wrapped closure, keeping its controller and
 * period.
 */
package com.evradex

class MembershipViewControllerPurchaseClickedClosure2(
    private val purchaseClicked: MembershipViewControllerPurchaseClickedClosure
) : () -> Unit {
    override fun invoke() {
        runOnSuccess()
    }

    fun runOnSuccess() {
        purchaseClicked.startPurchase()
    }
}
