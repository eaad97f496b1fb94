/*
 * Module-internal CustomEditText function; invoking it leaves the received widget unchanged.
 */
package com.evradex.layout

import com.evradex.widget.CustomEditText

internal object ExtensionsLeftEditTextClosure : (CustomEditText) -> Unit {
    override fun invoke(receiver: CustomEditText) {
    }
}
