/*
 * Builds an onboarding welcome screen as a RelativeLayout with a background image, a top column
 * holding a title and subtitle, and two stacked buttons at the bottom whose clicks go to the
 * controller. All four strings come from manifest.onboardingConfig, which must be non-null when
 * root is built, or the !! throws. Every child goes through the same steps: initView, add it to
 * its parent, wrap it in a LayoutView, then set text, size and margins through that wrapper.
 */
package com.evradex.client.views

import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import com.evradex.client.AbstractView
import com.evradex.client.View
import com.evradex.client.controllers.OnboardingWelcomeViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._LinearLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.above
import com.evradex.client.layout.addBackgroundImageView
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.manifest
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.contentWidth
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedBackground
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.singleLine

internal class OnboardingWelcomeView(private val controller: OnboardingWelcomeViewController) : AbstractView(), View {
    /**
     * Built once, during construction, because root is an initialized property rather than a
     * getter.
     */
    override val root: _RelativeLayout = createRelativeLayout {
        // background
        addBackgroundImageView(Images.welcomeBackground)

        // Top section: vertical column with title and subtitle
        val layout = _LinearLayout()
        LayoutView.initView(layout)
        // The column is a child of the RelativeLayout, while the title and subtitle go into the
        // column, so they stack vertically instead of following relative rules.
        view.addView(layout)
        val verticalView: LayoutView<*, _LinearLayout> = LayoutView(layout)
        verticalView.configure { it.orientation = LinearLayout.VERTICAL }
        verticalView.width(contentWidth)
        verticalView.marginTop(50)

        // A null welcomeTitle is allowed and leaves the label's text as it was.
        val title = manifest.onboardingConfig!!.welcomeTitle
        val titleAlign: TextAlign? = TextAlign.CENTER
        val titleMultiline = true
        val titleLabel = Label(24, FontWeight.BOLD, Colors.white)
        LayoutView.initView(titleLabel)
        verticalView.view.addView(titleLabel)
        val titleView: LayoutView<*, Label> = LayoutView(titleLabel)
        titleView.configure { label ->
            if (title != null) {
                label.text = title
            }
            if (titleAlign != null) {
                label.setTextAlign(titleAlign)
            }
            // titleMultiline is true, so this branch is skipped and long titles wrap; setting it
            // to false would cap the label at one line ending in an ellipsis.
            if (!titleMultiline) {
                label.maxLines = 1
                label.singleLine = true
                label.ellipsize = TextUtils.TruncateAt.END
            }
        }
        titleView.centerHorizontally()

        val subtitle = manifest.onboardingConfig!!.welcomeSubtitle
        val subtitleAlign: TextAlign? = TextAlign.CENTER
        val subtitleMultiline = true
        val subtitleLabel = Label(14, FontWeight.MEDIUM, Colors.white)
        LayoutView.initView(subtitleLabel)
        verticalView.view.addView(subtitleLabel)
        val subtitleView: LayoutView<*, Label> = LayoutView(subtitleLabel)
        subtitleView.configure { label ->
            if (subtitle != null) {
                label.text = subtitle
            }
            if (subtitleAlign != null) {
                label.setTextAlign(subtitleAlign)
            }
            if (!subtitleMultiline) {
                label.maxLines = 1
                label.singleLine = true
                label.ellipsize = TextUtils.TruncateAt.END
            }
        }
        subtitleView.centerHorizontally()
        // Gives 15 of space between the title and the subtitle inside the column.
        subtitleView.marginTop(15)

        // Bottom section: plain text button at the bottom, rounded button above it
        val confirmText = manifest.onboardingConfig!!.welcomeConfirmText
        val confirmAlign: TextAlign? = TextAlign.CENTER
        val confirmButton = TextButton(14, FontWeight.BOLD, Colors.white, false)
        LayoutView.initView(confirmButton)
        // Added to root itself, not to the column, so the RelativeLayout rules alignParentBottom
        // and above apply to it.
        view.addView(confirmButton)
        val confirmView = LayoutView(confirmButton)
        // Clicking only calls controller.onFinished().
        val confirmClick: (android.view.View) -> Unit = { controller.onFinished() }
        confirmView.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(confirmClick))
        confirmView.configure { button ->
            if (confirmText != null) {
                button.text = confirmText
            }
            if (confirmAlign != null) {
                button.setTextAlign(confirmAlign)
            }
        }
        confirmView.centerHorizontally()
        confirmView.marginTop(15)
        // Pins this button 20 from root's bottom edge, and the skip button is then placed relative
        // to it.
        confirmView.alignParentBottom(20)

        val skipText = manifest.onboardingConfig!!.welcomeSkipText
        // Five narrower than the top column; for example, a contentWidth of 300 gives 295.
        val skipWidth = contentWidth - 5
        val startController = controller
        val skipTextColor = Colors.white
        val skipBackground = Colors.blue
        val skipAlign: TextAlign? = null
        val skipButton = TextButton(16, FontWeight.BOLD, skipTextColor, true)
        LayoutView.initView(skipButton)
        view.addView(skipButton)
        val skipView = LayoutView(skipButton)
        // This button's click calls startOnboarding() on the controller.
        val skipClick: (android.view.View) -> Unit = { startController.startOnboarding() }
        skipView.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(skipClick))
        skipView.configure { button ->
            if (skipText != null) {
                button.text = skipText
            }
            // skipAlign is null, so setTextAlign is skipped here, and the text is centered by the
            // gravity set in the second configure block.
            if (skipAlign != null) {
                button.setTextAlign(skipAlign)
            }
        }
        skipView.height(paddingLarge)
        skipView.width(skipWidth)
        // The gap above the confirm button is paddingLarge / 2, the same value passed to
        // roundedBackground below.
        skipView.marginBottom(paddingLarge / 2)
        skipView.configure { button ->
            button.backgroundDrawable = roundedBackground(paddingLarge / 2, skipBackground)
            button.gravity = Gravity.CENTER
        }
        // Works because confirmButton is already in the same RelativeLayout from the addView
        // above, and it puts the skip button directly on top of it.
        skipView.above(confirmButton)
    }
}
