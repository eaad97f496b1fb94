/*
 * Builds a relative layout that holds a horizontal row and a small spinner aligned to the root's
 * right edge; the row contains an attribution label followed by a skip image button. The root
 * initializer creates the widgets and stores them in lateinit fields. After that,
 * setAttributionText shows or hides the row's contents, the progress methods toggle the spinner,
 * and setOnSkipClicked supplies the action that runs when the button is clicked.
 */
package com.evradex.client.views.playback

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.evradex.client.AbstractView
import com.evradex.client.View
import com.evradex.client.layout.HorizontalLayoutOrientation
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._LinearLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignParentRight
import com.evradex.client.layout.centerVertical
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.setLinearChildGravity
import com.evradex.client.layout.setLinearWeight
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.activity
import com.evradex.client.widget.ImageButton
import com.evradex.client.widget.Label
import com.evradex.client.widget.hide
import com.evradex.client.widget.setImage
import com.evradex.client.widget.show

class SongAttributionView : AbstractView(), View {
    /**
     * Each child is built in the same order: LayoutView.initChild is called, the child is added to
     * its parent, and then it is wrapped in a LayoutView to set its size and layout parameters.
     */
    override val root: _RelativeLayout = createRelativeLayout {
        // Horizontal row holding the attribution text and the skip button
        val linearLayout = _LinearLayout()
        LayoutView.initChild(linearLayout)
        view.addView(linearLayout)
        val rowView = LayoutView(linearLayout)
        rowView.setup(HorizontalLayoutOrientation)
        rowView.wrapContentHeight()

        val fontSize = if (activity.isSmallScreen()) 13 else 15
        val fontWeight = FontWeight.MEDIUM
        val textAlign = TextAlign.RIGHT
        val color = Colors.white
        val label = Label(fontSize, fontWeight, color)
        LayoutView.initChild(label)
        rowView.view.addView(label)
        val labelView = LayoutView(label)
        // The text starts as null and multiLine is true, so this setup only applies right
        // alignment and lets the attribution wrap over several lines.
        labelView.setup(SongAttributionLabelSetup(null, textAlign, true))
        labelView.setLinearChildGravity(53)
        labelView.setLinearWeight(1.0f)
        labelView.setMargin(15)
        attributionLabel = label

        val image = Images.skipButtonImage
        val button = ImageButton()
        LayoutView.initChild(button)
        rowView.view.addView(button)
        val buttonView = LayoutView(button)
        buttonView.setSize(image.width, image.height)
        // The lambda reads onSkipClicked only when the button is clicked, so setOnSkipClicked must
        // be called before the first click, and any later call replaces the action.
        val onClick: (android.view.View) -> Unit = { this@SongAttributionView.onSkipClicked() }
        buttonView.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(onClick))
        buttonView.view.setImage(image)
        buttonView.setLinearChildGravity(21)
        infoButton = button

        // Loading indicator placed directly in the root layout, hidden until shown
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleSmall)
        LayoutView.initChild(bar)
        view.addView(bar)
        val barView = LayoutView(bar)
        // The spinner starts INVISIBLE rather than GONE, so it keeps its 32x32 slot in the root
        // layout until showProgressBar is called.
        barView.view.visibility = android.view.View.INVISIBLE
        barView.setSize(32, 32)
        barView.alignParentRight(4)
        barView.centerVertical()
        progressBar = bar
    }

    /**
     * These fields have no initializers, so the values assigned while root is being built are kept
     * when these later declarations run.
     */
    private lateinit var progressBar: android.view.View
    private lateinit var onSkipClicked: () -> Unit
    private lateinit var attributionLabel: TextView
    private lateinit var infoButton: ImageView

    private fun hideInfo() {
        attributionLabel.hide()
        infoButton.hide()
    }

    private fun showInfo() {
        attributionLabel.show()
        infoButton.show()
    }

    fun hideProgressBar() = progressBar.hide()

    fun setOnSkipClicked(onSkipClicked: () -> Unit) {
        this.onSkipClicked = onSkipClicked
    }

    /**
     * The label text is set first, even when it is null; after that, a null value hides both the
     * label and the skip button, and any other value shows them.
     */
    fun setAttributionText(attributionText: String?) {
        attributionLabel.setText(attributionText)
        if (attributionText != null) {
            showInfo()
        } else {
            hideInfo()
        }
    }

    fun showProgressBar() {
        progressBar.show()
    }
}
