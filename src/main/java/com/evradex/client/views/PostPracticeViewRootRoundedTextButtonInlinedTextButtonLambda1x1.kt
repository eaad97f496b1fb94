/*
 * A function object that gives a TextButton a rounded background in the stored color, with a
 * corner radius of half paddingLarge, and centers its contents.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedDrawableSingle
import org.jetbrains.anko.backgroundDrawable

class PostPracticeViewRootRoundedTextButtonInlinedTextButtonLambda1x1 protected constructor() : Function1<TextButton, Unit> {
  /**
   * Must be assigned before invoke runs, or reading it throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var color: Color

  override fun invoke(button: TextButton): Unit {
    button.backgroundDrawable = roundedDrawableSingle(paddingLarge / 2, this@PostPracticeViewRootRoundedTextButtonInlinedTextButtonLambda1x1.color)
    button.gravity = Gravity.CENTER
  }
}
