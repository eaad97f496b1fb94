/*
 * Turns a TextButton into a centred pill with a rounded-rectangle background in the chosen color.
 * The corner radius is half of buttonHeight, so a button of that height gets fully round ends.
 */
package com.evradex.client.views.start

import android.view.Gravity
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.buttonHeight
import com.evradex.client.widget.roundedRectDrawable
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.backgroundDrawable

class NewPracticePageViewRootRoundedTextButtonInlinedTextButtonLambda1x1 protected constructor() :
    Lambda<Unit>(0), (TextButton) -> Unit {

    /**
     * Must be assigned before invoke, or reading it throws.
     */
    internal lateinit var color: Color

    override fun invoke(button: TextButton) {
        // Integer division: a buttonHeight of 49 gives a radius of 24.
        button.backgroundDrawable = roundedRectDrawable(buttonHeight / 2, color)
        button.gravity = Gravity.CENTER
    }
}
