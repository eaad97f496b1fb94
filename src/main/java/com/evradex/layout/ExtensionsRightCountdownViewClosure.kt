/*
 * Module-internal CountdownView function; invoking it leaves the received view unchanged.
 */
package com.evradex.layout

import com.evradex.widget.CountdownView

internal object ExtensionsRightCountdownViewClosure : (CountdownView) -> Unit {
    override fun invoke(receiver: CountdownView) {
    }
}
