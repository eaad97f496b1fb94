/*
 * Gives a button a rounded background in the given color, with corner radius paddingLarge / 2, and
 * centers its content. Because color starts null and invoke uses color!!, invoke throws unless
 * color is set first.
 */
package com.evradex.client.views.menu

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedDrawable
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.backgroundDrawable

class UpdatePasswordViewRootRoundedTextButtonInlinedTextButtonLambda1x1 protected constructor() : Lambda<Unit>(0), (TextButton) -> Unit {
    internal var color: Color? = null

    override fun invoke(button: TextButton) {
        button.backgroundDrawable = roundedDrawable(paddingLarge / 2, color!!)
        button.gravity = Gravity.CENTER
    }
}
