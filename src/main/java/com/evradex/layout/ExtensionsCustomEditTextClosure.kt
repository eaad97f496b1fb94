/*
 * Single shared CustomEditText function; invoking it leaves the received widget unchanged.
 */
package com.evradex.layout

import com.evradex.widget.CustomEditText

object ExtensionsCustomEditTextClosure : (CustomEditText) -> Unit {
    override fun invoke(receiver: CustomEditText) {
    }
}
