/*
 * Module-internal RowButton function; invoking it leaves the received button unchanged.
 */
package com.evradex.layout

import com.evradex.widget.RowButton

internal object ExtensionsRowButtonClosure : (RowButton) -> Unit {
    override fun invoke(receiver: RowButton) {
    }
}
