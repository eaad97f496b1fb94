package com.evradex.client.views.start

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

// Applies the optional text and alignment to a label and keeps it on one line unless multiline
class StartViewLabelInlinedAddLambda1 protected constructor() : (Label) -> Unit {
  var text: String? = null
  var textAlign: TextAlign? = null
  var multiline: Boolean = false

  override fun invoke(label: Label) {
    val text = this.text
    // Null text or alignment leaves the label's current value as it is.
    if (text != null) {
      label.setText(text)
    }
    val textAlign = this.textAlign
    if (textAlign != null) {
      label.setTextAlign(textAlign)
    }
    // multiline true only skips these calls; it does not undo single-line settings applied
    // earlier.
    if (!multiline) {
      label.setMaxLines(1)
      label.singleLine = true
      label.setEllipsize(TextUtils.TruncateAt.END)
    }
  }
}
