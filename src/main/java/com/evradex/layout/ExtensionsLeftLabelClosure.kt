/*
 * Module-internal Label function; invoking it leaves the received label unchanged.
 */
package com.evradex.layout

import com.evradex.widget.Label

internal object ExtensionsLeftLabelClosure : (Label) -> Unit {
    override fun invoke(receiver: Label) {
    }
}
