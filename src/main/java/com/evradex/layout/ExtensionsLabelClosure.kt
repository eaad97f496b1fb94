/*
 * Single shared Label function; invoking it leaves the received label unchanged.
 */
package com.evradex.layout

import com.evradex.widget.Label

object ExtensionsLabelClosure : (Label) -> Unit {
    override fun invoke(receiver: Label) {
    }
}
