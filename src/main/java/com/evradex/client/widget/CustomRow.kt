/*
 * Builds table rows whose content is laid out by a caller-supplied block. `customRow` wraps the
 * height and a factory for the row in a `TableRowInit`, so the row is built later, not on the
 * call. When `CustomRow` is constructed, its `init` runs the block against the row's own
 * `LayoutView`. `headerRow` uses this to add one uppercased, single-line, ellipsized label at the
 * row's bottom left.
 */
package com.evradex.client.widget

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.toLayoutView
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import java.util.Locale
import org.jetbrains.anko.singleLine

@SuppressLint("ViewConstructor")
class CustomRow private constructor(block: LayoutView<*, CustomRow>.() -> Unit) : TableRow() {
   init {
      toLayoutView().block()
   }

   /**
    * Always throws `IllegalStateException`, so any code that sets a separator on a table row will
    * fail on this row type.
    */
   override fun setSeparator(separator: TableSeparator) {
      error("Separators are not supported for Custom Table Rows")
   }

   companion object {
      fun customRow(height: Int?, block: LayoutView<*, CustomRow>.() -> Unit = {}) =
         TableRowInit(
            height,
            false,
            { CustomRow(block) },
         )

      fun create(height: Int?, block: LayoutView<*, CustomRow>.() -> Unit) = customRow(height, block)

      /**
       * A null text gives an empty row that still takes the given height, which defaults to 58.
       */
      fun headerRow(text: String?, height: Int = 58) = customRow(height) {
         if (text != null) {
            // Uses the device's default locale, so casing follows the user's language rules.
            val upperText = text.uppercase(Locale.getDefault())
            val label = Label(
               size = getTextSizeSmall(),
               weight = FontWeight.SEMIBOLD,
               color = Colors.white,
            )
            // The label is prepared by `LayoutView` before being added, and then wrapped in its
            // own `LayoutView` for margins and spacing; the cast needs the row's view to be a
            // `ViewGroup`.
            LayoutView.prepareChild(label)
            (view as ViewGroup).addView(label)
            LayoutView(label).apply {
               configure {
                  setText(upperText)
                  maxLines = 1
                  singleLine = true
                  ellipsize = TextUtils.TruncateAt.END
               }
               margin(getPaddingSmall())
               spacing = 12
               view.gravity = Gravity.LEFT or Gravity.BOTTOM
            }
         }
      }
   }
}
