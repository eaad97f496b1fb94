package com.evradex.client.widget

import android.annotation.SuppressLint
import android.widget.TextView
import com.evradex.client.resources.Color
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.singleton.activity

/** A text that acts as a button: it is clickable and dims while pressed. */
@SuppressLint("ViewConstructor")
class TextButton(
   fontSize: Int = 16,
   private val weight: FontWeight = FontWeight.REGULAR,
   private val color: Color = Colors.white,
   allCaps: Boolean = false,
) : TextView(activity) {

   init {
      applyStyle()
      setTextSize(fontSize.toFloat())
      isAllCaps = allCaps
      isClickable = true
   }

   private fun applyStyle() {
      setTextColor(color)
      if (!isInEditMode) {
         setFontWeight(weight)
      }
   }

   override fun setPressed(pressed: Boolean) {
      super.setPressed(pressed)
      alpha = if (pressed) pressedAlpha else 1f
   }

   companion object {
      private const val pressedAlpha = 0.5f
   }
}
