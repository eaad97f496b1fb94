/*
 * Applies optional text and alignment to a TextButton when invoked; callers fill the fields first,
 * and a null field skips its setter.
 */
package com.evradex.client.views.start

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class JourneysPageViewRootTextButtonInlinedAddLambda1x1x1 internal constructor() : (TextButton) -> Unit {
  internal var text: String? = null
  internal var textAlign: TextAlign? = null

  override fun invoke(button: TextButton) {
    button.apply {
      this@JourneysPageViewRootTextButtonInlinedAddLambda1x1x1.text?.let { setText(it) }
      // Values stay in the fields after invoke, so a reused instance applies them again.
      this@JourneysPageViewRootTextButtonInlinedAddLambda1x1x1.textAlign?.let { setTextAlign(it) }
    }
  }
}
