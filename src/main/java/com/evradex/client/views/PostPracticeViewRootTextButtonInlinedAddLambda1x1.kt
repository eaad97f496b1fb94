/*
 * A function object that, when invoked, sets a TextButton's text and alignment from its two
 * nullable fields, skipping any field that is still null.
 */
package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class PostPracticeViewRootTextButtonInlinedAddLambda1x1 protected constructor() : Function1<TextButton, kotlin.Unit> {
  internal var text: String? = null

  internal var align: TextAlign? = null

  override fun invoke(button: TextButton): Unit {
    this@PostPracticeViewRootTextButtonInlinedAddLambda1x1.text?.let {
      button.text = it
    }
    this@PostPracticeViewRootTextButtonInlinedAddLambda1x1.align?.let {
      button.setTextAlign(it)
    }
  }
}
