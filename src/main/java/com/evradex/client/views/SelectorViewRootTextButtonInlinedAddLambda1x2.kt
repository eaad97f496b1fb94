/*
 * Text and alignment holder that configures a TextButton when invoked. Unset, null fields leave
 * the button's existing text or alignment untouched.
 */
package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class SelectorViewRootTextButtonInlinedAddLambda1x2() : (TextButton) -> Unit {

    var text: String? = null

    var align: TextAlign? = null

    fun configureText(widget: TextButton) {
        text?.let { widget.setText(it) }
        align?.let { widget.setTextAlign(it) }
    }

    override operator fun invoke(p1: TextButton) = configureText(p1)

}
