/*
 * Holds the widgets of the new-practice start screen and refreshes their labels and promo
 * visibility from NewPracticePage and shared strings. The root relative layout is built once, when
 * the view is created, by NewPracticePageViewRootClosure, which is handed this view. The widget
 * fields below have no initializer, so they must be set before any method here runs, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.evradex.client.views.start

import android.widget.TextView
import com.evradex.client.AbstractView
import com.evradex.client.View
import com.evradex.client.Strings
import com.evradex.client.manifest
import com.evradex.client.controllers.start.NewPracticePage
import com.evradex.client.layout.relativeLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.widget.CircularLengthSelectorView
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.hide
import com.evradex.client.widget.show

class NewPracticePageView : AbstractView(), View {
    override val view: _RelativeLayout = relativeLayout(NewPracticePageViewRootClosure(this))

    internal lateinit var primaryButton: TextButton

    internal lateinit var secondaryButton: TextButton

    internal lateinit var lengthSelector: CircularLengthSelectorView

    internal lateinit var tertiaryButton: TextButton

    internal lateinit var headerText: TextView

    internal lateinit var promoView: android.view.View

    fun setLengthSelectorEnabled(value: Boolean) {
        lengthSelector.updateLengthText(value)
    }

    /**
     * Labels are copied, not bound, so this must be called again after NewPracticePage's category
     * name or focus area text changes.
     */
    fun updateViews() {
        primaryButton.text = NewPracticePage.categoryName
        secondaryButton.text = NewPracticePage.focusAreaText
        tertiaryButton.text = Strings.practiceSettings
        headerText.text = Strings.startPracticeLabel
        lengthSelector.refreshLabels()

        // Both conditions must hold: with promos enabled but hasMultipleLengths() false, the promo
        // is hidden.
        if (manifest.promoEnabled && NewPracticePage.hasMultipleLengths()) {
            promoView.show()
        } else {
            promoView.hide()
        }
    }

    /**
     * Hands slider animation to the selector, so lengthSelector must already be set.
     */
    fun animateLengthSelector() = lengthSelector.updateSlider()
}
