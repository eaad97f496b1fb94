/*
 * Builds the new-practice page's view tree inside a relative-layout container and hands the key
 * views back to the page view. Invoked as a function on the root LayoutView, it adds an invisible
 * anchor, the circular length selector, a row of two text buttons above the selector and a row of
 * two image buttons below it. It then adds two pill-shaped text buttons stacked at the bottom.
 * Views that later siblings are positioned against are stored on pageView before those siblings
 * read them back, so the build order must be kept.
 */
package com.evradex.client.views.start

import android.view.View
import com.evradex.client.controllers.start.NewPracticePage
import com.evradex.client.layout.HorizontalLayoutBuilder
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._LinearLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.alignTop
import com.evradex.client.layout.centerHorizontal
import com.evradex.client.layout.centerVertical
import com.evradex.client.layout.placeAbove
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.setLinearSubviewsSpacing
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.singleton.activity
import com.evradex.client.widget.CircularLengthSelectorView
import com.evradex.client.widget.ImageButton
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.getPaddingLarge
import com.evradex.client.widget.getPaddingSmall
import com.evradex.client.widget.setImage

/**
 * Implements the function type so the builder can be passed wherever a layout block for a
 * relative-layout LayoutView is expected; pageView is its only state and receives the built views.
 */
class NewPracticePageViewRootClosure(private val pageView: NewPracticePageView) :
    (LayoutView<*, out _RelativeLayout>) -> Unit {
    /**
     * Runs the build with the given container as receiver, so view inside buildLayout is the
     * container's own view.
     */
    override fun invoke(p1: LayoutView<*, out _RelativeLayout>) {
        p1.buildLayout()
    }

    private fun LayoutView<*, out _RelativeLayout>.buildLayout() {
        // Invisible anchor that the length selector aligns to in the compact layout
        val placeholder = View(activity)
        // Each child goes through the same steps: prepareView, add to its container, wrap in a
        // LayoutView whose first type argument matches that container, then position it.
        LayoutView.prepareView(placeholder)
        view.addView(placeholder)
        val placeholderView = LayoutView<_RelativeLayout, View>(placeholder)
        placeholderView.view.visibility = View.INVISIBLE
        // Offsets the anchor 110 from the top; in the compact layout the selector's top follows
        // this anchor, so changing the number also moves the selector.
        placeholderView.alignParentTop(110)

        val lengthSelector = CircularLengthSelectorView()
        LayoutView.prepareView(lengthSelector)
        view.addView(lengthSelector)
        val lengthSelectorView = LayoutView<_RelativeLayout, CircularLengthSelectorView>(lengthSelector)
        lengthSelectorView.centerHorizontal()
        // Compact layout pins the selector near the top through the anchor; otherwise it sits in
        // the vertical middle of the container, and it is horizontally centered in both cases.
        if (activity.isCompactLayout()) {
            lengthSelectorView.alignTop(placeholder)
        } else {
            lengthSelectorView.centerVertical()
        }
        // Must be assigned before the rows are built, since placeAbove and placeBelow read the
        // selector back from pageView.
        pageView.lengthSelector = lengthSelector

        val textButtonRow = _LinearLayout()
        LayoutView.prepareView(textButtonRow)
        view.addView(textButtonRow)
        val textButtonRowView = LayoutView<_RelativeLayout, _LinearLayout>(textButtonRow)
        // HorizontalLayoutBuilder lays the two text buttons side by side; the row is then centered
        // and kept 4 above the selector.
        textButtonRowView.configure(HorizontalLayoutBuilder)
        textButtonRowView.centerHorizontal()
        textButtonRowView.placeAbove(pageView.lengthSelector, 4)

        // Text size is 14 in the compact layout and 16 otherwise; the second button repeats the
        // same rule, so both must change together.
        val primaryButton = TextButton(
            if (activity.isCompactLayout()) 14 else 16,
            FontWeight.REGULAR,
            Colors.lightGrey,
            false
        )
        LayoutView.prepareView(primaryButton)
        textButtonRowView.view.addView(primaryButton)
        val primaryButtonView = LayoutView<_LinearLayout, TextButton>(primaryButton)
        primaryButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                NewPracticePageViewRootSpecialInlinedTextButtonClosure1x1()
            )
        )
        primaryButtonView.configure(NewPracticePageViewRootSpecialInlinedTextButtonClosure1x2(null, null))
        pageView.primaryButton = primaryButton

        val secondaryButton = TextButton(
            if (activity.isCompactLayout()) 14 else 16,
            FontWeight.REGULAR,
            Colors.lightGrey,
            false
        )
        LayoutView.prepareView(secondaryButton)
        textButtonRowView.view.addView(secondaryButton)
        val secondaryButtonView = LayoutView<_LinearLayout, TextButton>(secondaryButton)
        secondaryButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                NewPracticePageViewRootSpecialInlinedTextButtonClosure1x3()
            )
        )
        secondaryButtonView.configure(NewPracticePageViewRootSpecialInlinedTextButtonClosure1x4(null, null))
        pageView.secondaryButton = secondaryButton

        val promoView = _LinearLayout()
        LayoutView.prepareView(promoView)
        view.addView(promoView)
        val promoLayoutView = LayoutView<_RelativeLayout, _LinearLayout>(promoView)
        promoLayoutView.configure(HorizontalLayoutBuilder)
        // Spacing of 12 separates the two image buttons; the row is centered and kept 4 below the
        // selector, mirroring the text row above it.
        promoLayoutView.setLinearSubviewsSpacing(12)
        promoLayoutView.centerHorizontal()
        promoLayoutView.placeBelow(pageView.lengthSelector, 4)

        val leftImage = Images.leftOptionImage
        val leftImagePage = NewPracticePage
        val leftImageButton = ImageButton()
        LayoutView.prepareView(leftImageButton)
        promoLayoutView.view.addView(leftImageButton)
        val leftImageButtonView = LayoutView<_LinearLayout, ImageButton>(leftImageButton)
        // Sizes the button to the image's own width and height, so a larger image enlarges the
        // button and the whole promo row.
        leftImageButtonView.setSize(leftImage.width, leftImage.height)
        // The handler captures the NewPracticePage reference taken above; the right button does
        // the same with its own closure.
        leftImageButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                NewPracticePageViewRootSpecialInlinedImageButtonClosure1x1(leftImagePage)
            )
        )
        leftImageButtonView.view.setImage(leftImage)

        val rightImage = Images.rightOptionImage
        val rightImagePage = NewPracticePage
        val rightImageButton = ImageButton()
        LayoutView.prepareView(rightImageButton)
        promoLayoutView.view.addView(rightImageButton)
        val rightImageButtonView = LayoutView<_LinearLayout, ImageButton>(rightImageButton)
        rightImageButtonView.setSize(rightImage.width, rightImage.height)
        rightImageButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                NewPracticePageViewRootSpecialInlinedImageButtonClosure1x2(rightImagePage)
            )
        )
        rightImageButtonView.view.setImage(rightImage)
        pageView.promoView = promoView

        // Though named as a height, this value comes from getPaddingSmall and serves as the
        // horizontal padding and as an argument to the configure closures; the actual height comes
        // from getPaddingLarge.
        val actionButtonHeight = getPaddingSmall()
        val actionPage = NewPracticePage
        val actionTextColor = Colors.white
        val actionBackgroundColor = Colors.blue
        val actionButton = TextButton(16, FontWeight.BOLD, actionTextColor, true)
        LayoutView.prepareView(actionButton)
        view.addView(actionButton)
        val actionButtonView = LayoutView<_RelativeLayout, TextButton>(actionButton)
        actionButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                NewPracticePageViewRootSpecialInlinedRoundedTextButtonClosure1x1(actionPage)
            )
        )
        // Configure runs twice: first with the page, padding and background color, then again
        // after height, padding and corner radius are set, with padding and color only.
        actionButtonView.configure(
            NewPracticePageViewRootSpecialInlinedRoundedTextButtonClosure1x2(
                null,
                null,
                actionButtonHeight,
                actionBackgroundColor,
                actionPage
            )
        )
        actionButtonView.setHeight(getPaddingLarge())
        actionButtonView.setHorizontalPadding(actionButtonHeight)
        // Half the height gives fully rounded ends: for a height of 48 the radius is 24, so each
        // end is a semicircle.
        actionButtonView.setCornerRadius(getPaddingLarge() / 2)
        actionButtonView.configure(
            NewPracticePageViewRootSpecialInlinedRoundedTextButtonClosure1x3(actionButtonHeight, actionBackgroundColor)
        )
        // Pinned 12 above the container's bottom; the tertiary button stacks on top of it.
        actionButtonView.alignParentBottom(12)
        // Stored as headerText; the tertiary button is placed against this field, so this
        // assignment must come before it.
        pageView.headerText = actionButton

        val tertiaryButtonHeight = getPaddingSmall()
        val tertiaryPage = NewPracticePage
        val tertiaryTextColor = Colors.white
        val tertiaryBackgroundColor = Colors.mediumGrey
        val tertiaryButton = TextButton(16, FontWeight.BOLD, tertiaryTextColor, true)
        LayoutView.prepareView(tertiaryButton)
        view.addView(tertiaryButton)
        val tertiaryButtonView = LayoutView<_RelativeLayout, TextButton>(tertiaryButton)
        tertiaryButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                NewPracticePageViewRootSpecialInlinedRoundedTextButtonClosure1x4(tertiaryPage)
            )
        )
        // Unlike the action button's, both configure closures here also receive this builder
        // instance.
        tertiaryButtonView.configure(
            NewPracticePageViewRootSpecialInlinedRoundedTextButtonClosure1x5(
                null,
                null,
                tertiaryButtonHeight,
                tertiaryBackgroundColor,
                tertiaryPage,
                this@NewPracticePageViewRootClosure
            )
        )
        // Same pill sizing as the action button: large-padding height, small-padding sides, radius
        // half the height.
        tertiaryButtonView.setHeight(getPaddingLarge())
        tertiaryButtonView.setHorizontalPadding(tertiaryButtonHeight)
        tertiaryButtonView.setCornerRadius(getPaddingLarge() / 2)
        tertiaryButtonView.configure(
            NewPracticePageViewRootSpecialInlinedRoundedTextButtonClosure1x6(
                tertiaryButtonHeight,
                tertiaryBackgroundColor,
                this@NewPracticePageViewRootClosure
            )
        )
        // Kept 9 above the action button, which is read back through pageView.headerText.
        tertiaryButtonView.placeAbove(pageView.headerText, 9)
        pageView.tertiaryButton = tertiaryButton
    }
}
