/*
 * Function object taking a View; invoking it has no effect.
 */
package com.evradex.client

private class ViewFadeOutClosure : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
