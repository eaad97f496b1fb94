/*
 * A text view whose color, font weight and size are fixed when it is built. Size goes through
 * `setTextSize(Float)`, so it is in sp. Font weight is skipped in the layout editor preview.
 */
package com.evradex.client.widget

import android.annotation.SuppressLint
import android.widget.TextView
import com.evradex.client.resources.Color
import com.evradex.client.resources.FontWeight
import com.evradex.client.singleton.activity
import org.jetbrains.anko.textColor

@SuppressLint("ViewConstructor")
class Label(
   size: Int,
   private val weight: FontWeight,
   private val color: Color,
) : TextView(activity) {

   init {
      applyStyle()
      setTextSize(size.toFloat())
   }

   private fun applyStyle() {
      textColor = color.argb
      if (!isInEditMode) {
         setFontWeight(weight)
      }
   }
}
