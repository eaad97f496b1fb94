package com.evradex.client.widget

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import org.jetbrains.anko.singleLine

// Applies optional text and alignment to a label; unless multiline, limits it to one ellipsized line
class CustomRowCompanionHeaderRowLabelInlinedAddLambda1x1 protected constructor() : (Label) -> Unit {
   var text: String? = null
   var align: TextAlign? = null
   var multiline: Boolean = false

   /**
    * Null fields leave the label's current text and alignment as they are, so only the fields that
    * were set get applied.
    */
   override fun invoke(label: Label) {
      val text = this.text
      if (text != null) {
         label.setText(text)
      }
      val align = this.align
      if (align != null) {
         label.setTextAlign(align)
      }
      // When multiline is true, nothing is reset, so an earlier single-line setting stays in
      // place.
      if (!multiline) {
         label.maxLines = 1
         label.singleLine = true
         label.ellipsize = TextUtils.TruncateAt.END
      }
   }
}
