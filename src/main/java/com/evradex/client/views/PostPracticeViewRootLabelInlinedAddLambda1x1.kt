/*
 * A function object that, when invoked on a Label, copies its stored text and alignment onto it
 * and may also restrict the label to one ellipsized line depending on the singleLine flag. The
 * fields are set before invoke.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class PostPracticeViewRootLabelInlinedAddLambda1x1 protected constructor() : Function1<Label, kotlin.Unit> {
  /**
   * A null text leaves the label's existing text unchanged; the same holds for a null align.
   */
  internal var text: String? = null

  internal var singleLine: Boolean = false

  internal var align: TextAlign? = null

  override fun invoke(label: Label): Unit {
    this@PostPracticeViewRootLabelInlinedAddLambda1x1.text?.let {
      label.text = it
    }
    this@PostPracticeViewRootLabelInlinedAddLambda1x1.align?.let {
      label.setTextAlign(it)
    }
    if (!this@PostPracticeViewRootLabelInlinedAddLambda1x1.singleLine) {
      label.maxLines = 1
      label.singleLine = true
      label.ellipsize = TextUtils.TruncateAt.END
    }
  }
}
