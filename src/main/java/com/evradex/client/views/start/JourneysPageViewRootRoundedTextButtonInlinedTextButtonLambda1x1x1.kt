/*
 * Styles a TextButton when invoked, giving it a rounded background in the assigned color and
 * centered gravity.
 */
package com.evradex.client.views.start

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.getPaddingLarge
import com.evradex.client.widget.roundedBackground
import org.jetbrains.anko.backgroundDrawable

class JourneysPageViewRootRoundedTextButtonInlinedTextButtonLambda1x1x1 internal constructor() : (TextButton) -> Unit {
  /**
   * Must be assigned before invoke, or reading it throws UninitializedPropertyAccessException.
   */
  internal lateinit var color: Color

  override fun invoke(button: TextButton) {
    button.apply {
      // The first argument to roundedBackground is half of getPaddingLarge(), so a large padding
      // of 16 gives 8.
      this.backgroundDrawable = roundedBackground(getPaddingLarge() / 2, this@JourneysPageViewRootRoundedTextButtonInlinedTextButtonLambda1x1x1.color)
      gravity = Gravity.CENTER
    }
  }
}
