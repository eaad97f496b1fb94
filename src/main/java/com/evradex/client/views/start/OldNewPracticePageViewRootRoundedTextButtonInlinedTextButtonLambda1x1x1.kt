/*
 * When invoked, this styles a TextButton. It sets a background from toDrawable, using half of
 * paddingLarge and the stored color, and centers the content.
 */
package com.evradex.client.views.start

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.toDrawable
import org.jetbrains.anko.backgroundDrawable

class OldNewPracticePageViewRootRoundedTextButtonInlinedTextButtonLambda1x1x1 protected constructor() :
    (TextButton) -> Unit {
    /**
     * Assign this before invoke; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var color: Color

    override fun invoke(button: TextButton) {
        button.backgroundDrawable = toDrawable(paddingLarge / 2, color)
        button.gravity = Gravity.CENTER
    }
}
