package com.evradex.client.views.menu

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.largePadding
import com.evradex.client.widget.roundedRectDrawable
import org.jetbrains.anko.d_2

class LanguageViewRootRoundedTextButtonInlinedTextButtonLambda1x1 protected constructor() : (TextButton) -> Unit {
    internal lateinit var color: Color

    override fun invoke(button: TextButton) {
        d_2.a(button, roundedRectDrawable(largePadding() / 2, color))
        button.gravity = Gravity.CENTER
    }
}
