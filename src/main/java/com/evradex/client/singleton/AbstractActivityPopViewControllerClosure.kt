/*
 * A closure with an empty body: invoking it does nothing.
 */
package com.evradex.client.singleton

internal class AbstractActivityPopViewControllerClosure : () -> Unit {
    override fun invoke() {
    }
}
