/*
 * Function object taking a View; invoking it has no effect.
 */
package com.evradex.client

private class ViewFadeInClosure : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
