/*
 * Configures a Label: text and alignment apply only when non-null, keeping the label's values
 * otherwise; unless multiline is true, the label shows one line, ellipsized at its end.
 */
package com.evradex.client.widget

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import org.jetbrains.anko.singleLine

class SettingsFormFieldLabelInlinedAddLambda1x1 protected constructor() : Function1<Label, Unit> {
  internal var text: String? = null
  internal var align: TextAlign? = null
  internal var multiline: Boolean = false
  override fun invoke(label: Label) {
    text?.let { label.text = it }
    align?.let { label.textAlign = it }
    if (!multiline) {
      label.setMaxLines(1)
      label.singleLine = true
      label.setEllipsize(TextUtils.TruncateAt.END)
    }
  }
}
