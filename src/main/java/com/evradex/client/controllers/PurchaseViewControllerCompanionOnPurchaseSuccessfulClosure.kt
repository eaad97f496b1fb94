/*
 * Callable object that reports a completed membership purchase to App when invoked.
 */
package com.evradex.client.controllers

import com.evradex.client.singleton.App

internal class PurchaseViewControllerCompanionOnPurchaseSuccessfulClosure : () -> Unit {
    override fun invoke() {
        App.onMembershipPurchased()
    }
}
