/*
 * Module-internal TextButton function; invoking it leaves the received button unchanged.
 */
package com.evradex.layout

import com.evradex.widget.TextButton

internal object ExtensionsRightButtonClosure : (TextButton) -> Unit {
    override fun invoke(receiver: TextButton) {
    }
}
