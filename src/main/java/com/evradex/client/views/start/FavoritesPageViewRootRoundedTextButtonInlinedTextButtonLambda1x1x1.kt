/*
 * Gives a TextButton a rounded background in the given color, built from half of paddingLarge, and
 * centers its content. Because color is lateinit, invoking before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.evradex.client.views.start

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedDrawableSingle
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.backgroundDrawable

class FavoritesPageViewRootRoundedTextButtonInlinedTextButtonLambda1x1x1 protected constructor() : Lambda<Unit>(0), (TextButton) -> Unit {
    internal lateinit var color: Color

    override fun invoke(button: TextButton) {
        button.backgroundDrawable = roundedDrawableSingle(paddingLarge / 2, color)
        button.gravity = Gravity.CENTER
    }
}
