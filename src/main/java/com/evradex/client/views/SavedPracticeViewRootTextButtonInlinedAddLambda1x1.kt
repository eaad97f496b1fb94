package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

// Applies the optional text and alignment to a text button; unset values leave the button unchanged.
class SavedPracticeViewRootTextButtonInlinedAddLambda1x1 : (TextButton) -> Unit {
  /**
   * Fields are read at each call, so later changes affect later buttons.
   */
  var text: String? = null
  var textAlign: TextAlign? = null

  fun configure(button: TextButton) {
    text?.let { button.setText(it) }
    textAlign?.let { button.setTextAlign(it) }
  }

  /**
   * Lets this object be passed wherever a (TextButton) -> Unit callback is expected.
   */
  override fun invoke(button: TextButton) = configure(button)
}
