/*
 * Styles a TextButton with a rounded-rectangle background in the color given at construction, and
 * centers its content through gravity.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._LinearLayout
import com.evradex.client.resources.Color
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedRect
import org.jetbrains.anko.backgroundDrawable

class PurchaseViewRootSpecialInlinedLetLambda1x3(
    i: Int,
    private val color: Color,
    root: PurchaseViewRootClosure,
    view: LayoutView<*, *>,
    private val linearLayout: _LinearLayout
) : (TextButton) -> Unit {
    override fun invoke(button: TextButton) {
        button.run {
            // roundedRect receives half of paddingLarge along with the color, and each invoke
            // assigns a newly built drawable.
            backgroundDrawable = roundedRect(paddingLarge / 2, color)
            gravity = Gravity.CENTER
        }
    }
}
