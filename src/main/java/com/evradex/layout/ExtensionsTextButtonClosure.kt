/*
 * Single shared TextButton function; invoking it leaves the received button unchanged.
 */
package com.evradex.layout

import com.evradex.widget.TextButton

object ExtensionsTextButtonClosure : (TextButton) -> Unit {
    override fun invoke(receiver: TextButton) {
    }
}
