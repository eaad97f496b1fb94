/*
 * Single shared Icon function; invoking it leaves the received icon unchanged.
 */
package com.evradex.layout

import com.evradex.widget.Icon

object ExtensionsIconClosure : (Icon) -> Unit {
    override fun invoke(receiver: Icon) {
    }
}
