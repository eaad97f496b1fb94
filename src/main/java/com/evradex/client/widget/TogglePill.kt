package com.evradex.client.widget

import android.annotation.SuppressLint
import com.evradex.client.layout.LayoutView.Companion.dp
import com.evradex.client.layout._LinearLayout
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight

/**
 * A pill with two choices side by side; the chosen one is highlighted.
 * A tap on the other choice selects it and calls [toggleListener] with true when the right one is chosen.
 */
@SuppressLint("ViewConstructor")
class TogglePill(
   leftText: String,
   rightText: String,
   initialState: Boolean,
   private val toggleListener: (Boolean) -> Unit,
) : _LinearLayout() {
   private val leftButton = TextButton(12, FontWeight.SEMIBOLD, Colors.white, true)
   private val rightButton = TextButton(12, FontWeight.SEMIBOLD, Colors.white, true)
   private var isRightSelected = initialState

   init {
      orientation = HORIZONTAL
      background = roundedDrawableSingle(radius, Colors.greyAlpha(0.15))
      for ((button, selectsRight) in listOf(leftButton to false, rightButton to true)) {
         val horizontal = 12.dp.toInt()
         val vertical = 5.dp.toInt()
         button.setPadding(horizontal, vertical, horizontal, vertical)
         button.setOnClickListener { select(selectsRight) }
         addView(button)
      }
      update(leftText, rightText)
   }

   /** Show new texts for the two choices. */
   fun update(leftText: String, rightText: String) {
      leftButton.text = leftText
      rightButton.text = rightText
      highlightSelection()
   }

   private fun select(right: Boolean) {
      if (right != isRightSelected) {
         isRightSelected = right
         highlightSelection()
         toggleListener(right)
      }
   }

   private fun highlightSelection() {
      leftButton.background = if (isRightSelected) null else roundedDrawableSingle(radius, Colors.blue)
      rightButton.background = if (isRightSelected) roundedDrawableSingle(radius, Colors.blue) else null
   }

   companion object {
      private const val radius = 13
   }
}
