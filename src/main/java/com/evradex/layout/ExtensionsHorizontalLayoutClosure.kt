/*
 * Single shared _LinearLayout function; invoking it leaves the received layout unchanged.
 */
package com.evradex.layout

import org.jetbrains.anko._LinearLayout

object ExtensionsHorizontalLayoutClosure : (_LinearLayout) -> Unit {
    override fun invoke(receiver: _LinearLayout) {
    }
}
