/*
 * Module-internal Icon function; invoking it leaves the received icon unchanged.
 */
package com.evradex.layout

import com.evradex.widget.Icon

internal object ExtensionsProIconPairClosure : (Icon) -> Unit {
    override fun invoke(receiver: Icon) {
    }
}
