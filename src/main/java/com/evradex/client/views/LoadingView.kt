/*
 * Builds a full-screen loading screen on a relative layout. It holds a background picture that
 * changes with the controller's view count, a back button that calls the controller's onBack, a
 * centred single-line shadowed message, and a coloured progress bar over a grey track. The layout
 * is built when root is initialized, and that step also assigns the lateinit view fields that
 * every other method uses. onShow and onHide load and drop the background bitmap.
 * animateLoadedProportion widens the bar as a fraction of screen width and keeps the last target
 * in loadedProportion.
 */
package com.evradex.client.views

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evradex.Duration
import com.evradex.client.R
import com.evradex.client.TopLevelView
import com.evradex.client.View
import com.evradex.client.controllers.LoadingViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addBackgroundImageView
import com.evradex.client.layout.alignBottom
import com.evradex.client.layout.alignLeft
import com.evradex.client.layout.alignParentLeft
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.alignTop
import com.evradex.client.layout.centerVertical
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.fill
import com.evradex.client.layout.fillSize
import com.evradex.client.layout.toLayoutView
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Image
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.activity
import com.evradex.client.widget.BaseAnimation
import com.evradex.client.widget.ImageButton
import com.evradex.client.widget.Label
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.setBackgroundColor
import com.evradex.client.widget.setImage
import com.evradex.client.widget.setTextAlign
import com.evradex.client.widget.spacingLarge
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.imageBitmap
import org.jetbrains.anko.dip

class LoadingView(
    private val controller: LoadingViewController,
) : TopLevelView(), View {
    companion object {
        /**
         * Picked by controller.numViews modulo the list size, so with these eight entries a count
         * of 10 picks index 2, loadingBackground3.
         */
        private val images: List<Image> = listOf(
            Images.loadingBackground1,
            Images.loadingBackground2,
            Images.loadingBackground3,
            Images.loadingBackground4,
            Images.loadingBackground5,
            Images.loadingBackground6,
            Images.loadingBackground7,
            Images.loadingBackground8
        )
    }

    private lateinit var messageView: TextView

    private lateinit var imageView: ImageView
    private lateinit var scrim: android.view.View

    /**
     * Each child goes through the same steps: prepareView, added to the layout's ViewGroup,
     * wrapped in a LayoutView, then sized and placed relative to the parent or to earlier
     * children.
     */
    override val root: _RelativeLayout = createRelativeLayout { layout ->
        imageView = layout.addBackgroundImageView(images[controller.numViews % images.size])

        val backImage = Images.backArrow
        val button = ImageButton()
        LayoutView.prepareView(button)
        (layout.view as ViewGroup).addView(button)
        val buttonView = LayoutView(button)
        // Sized to the arrow image's own width and height.
        buttonView.setSize(backImage.width, backImage.height)
        buttonView.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 { controller.onBack() })
        buttonView.view.setImage(backImage)
        buttonView.alignParentLeft(paddingSmall)
        buttonView.alignParentTop(spacingLarge)
        buttonView.view.id = R.id.back_button

        val messageLabel = Label(28, FontWeight.REGULAR, Colors.white)
        LayoutView.prepareView(messageLabel)
        (layout.view as ViewGroup).addView(messageLabel)
        val labelView = LayoutView(messageLabel)
        // With text and textAlign null and multiline false, the block below only limits the label
        // to one line ending in an ellipsis; the text itself arrives later through setMessage.
        val text: String? = null
        val textAlign: TextAlign? = null
        val multiline = false
        labelView.configure { label ->
            text?.also { label.text = it }
            textAlign?.also { label.setTextAlign(it) }
            if (!multiline) {
                with(label) {
                    maxLines = 1
                    this.singleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }
        labelView.wrapContent()
        labelView.centerVertical()
        labelView.setPadding(8)
        // Shadow radius of 4dp and vertical offset of 2dp are converted to pixels for the label's
        // screen density.
        labelView.configure { label ->
            label.gravity = Gravity.CENTER
            label.setShadowLayer(
                label.context.dip(4).toFloat(),
                0f,
                label.context.dip(2).toFloat(),
                android.graphics.Color.BLACK
            )
        }
        // Kept so setMessage can change the text after construction.
        messageView = messageLabel

        val bar = android.view.View(activity)
        LayoutView.prepareView(bar)
        (layout.view as ViewGroup).addView(bar)
        val barView = LayoutView(bar)
        // Starts 0 wide and 9 high, so the bar shows nothing until animateLoadedProportion sets
        // its width.
        barView.setSize(0, 9)
        barView.fill()
        barView.view.setBackgroundColor(Colors.blueAlpha(0.8))
        // The track below aligns to this view, so it must be assigned before the track is
        // positioned.
        scrim = bar

        // Track drawn over the progress bar, spanning from its left edge
        val track = android.view.View(activity)
        LayoutView.prepareView(track)
        (layout.view as ViewGroup).addView(track)
        val trackView = LayoutView(track)
        trackView.alignTop(scrim)
        trackView.alignBottom(scrim)
        trackView.alignLeft(scrim)
        trackView.fillSize()
        trackView.view.setBackgroundColor(Colors.greyAlpha(0.4))
    }

    override fun onShow() {
        // Reloads the picture dropped by onHide using the current numViews, which may choose a
        // different image than the one set at construction.
        imageView.setImage(images[controller.numViews % images.size])
    }

    override fun onHide() {
        // Releases the bitmap while the view is hidden; onShow sets it again.
        imageView.imageBitmap = null
    }

    /**
     * Last target given to animateLoadedProportion, as a fraction of screen width, starting at 0.
     */
    private var loadedProportion: Double = 0.0

    fun animateLoadedProportion(proportion: Double, duration: Duration) {
        // The target is stored before animating, so a call made during an earlier animation starts
        // from that earlier target, not from the bar's drawn width.
        val previous = loadedProportion
        loadedProportion = proportion
        root.startAnimation(BaseAnimation(
            duration,
            { t: Float ->
                val newLoadedProportion = previous + (proportion - previous) * t
                scrim.toLayoutView().setWidth((newLoadedProportion * activity.screenWidth()).toInt())
                // The new width is applied only after a layout pass, so one is requested on each
                // step.
                scrim.requestLayout()
            }
        ))
    }

    fun setMessage(message: String) {
        // Needs root to be built first, since messageView is assigned there.
        messageView.setText(message)
    }
}
