/*
 * Gives a `TextButton` a rounded background in the stored color and centers its content.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingMedium
import com.evradex.client.widget.roundedDrawable
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.backgroundDrawable

class SavedPracticeViewRootRoundedTextButtonInlinedTextButtonLambda1x1 protected constructor() : Lambda<Unit>(0), (TextButton) -> Unit {
    /**
     * Must be assigned before `invoke`, otherwise reading this lateinit field throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var color: Color

    override fun invoke(button: TextButton) {
        button.backgroundDrawable = roundedDrawable(paddingMedium / 2, color)
        button.gravity = Gravity.CENTER
    }
}
