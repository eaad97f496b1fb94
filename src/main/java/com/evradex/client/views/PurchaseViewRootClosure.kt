/*
 * Builds the purchase screen by adding child views to a root relative layout in a fixed order:
 * background, back button, title, subtitle, an optional app-icon row, a footer of links, optional
 * call-to-action and web-promo buttons, the main purchase button, the plan toggles, an optional
 * period pill and finally a full-screen spinner. Every child follows the same steps: create the
 * widget, run prepareView, add it to its parent, wrap it in a LayoutView, then size it and
 * position it against the parent or an earlier sibling. Results are written back into the held
 * PurchaseView (appIcons, footerDivider, primaryToggle, secondaryToggle, footerView), and
 * footerDivider is read again later in the same pass. Content comes from the controller's
 * membershipConfig and messageText, and a null text or an empty tile list skips the matching
 * views.
 */
package com.evradex.client.views

import android.widget.ImageView
import com.evradex.client.R
import com.evradex.client.Strings
import com.evradex.client.api.ProductPeriod
import com.evradex.client.bullet
import com.evradex.client.layout.HorizontalOrientationStyle
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._LinearLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addBackgroundImageView
import com.evradex.client.layout.addFullScreenSpinner
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.alignParentLeft
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.centerHorizontal
import com.evradex.client.layout.placeAbove
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.setLinearWeight
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.activity
import com.evradex.client.widget.ImageButton
import com.evradex.client.widget.Label
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.TogglePill
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.setImage
import com.evradex.client.widget.spacingXLarge

// Builds the purchase screen's content inside the root relative layout.
@Suppress("LongMethod")
class PurchaseViewRootClosure(val purchaseView: PurchaseView) : (LayoutView<*, out _RelativeLayout>) -> Unit {
    /**
     * The order of the steps matters. Relative rules such as placeBelow(title),
     * placeBelow(subtitle) and placeAbove(footer) point at views created earlier in this method,
     * and footerDivider must be assigned before the toggles row reads it.
     */
    override fun invoke(root: LayoutView<*, out _RelativeLayout>) {
        // The background is added first because later children of an Android ViewGroup draw over
        // earlier ones. Adding it at the end would hide the rest of the screen.
        root.addBackgroundImageView(Images.backgroundImage)

        val backController = purchaseView.controller
        val backImage = Images.buttonImage40
        val backButton = ImageButton()
        LayoutView.prepareView(backButton)
        root.view.addView(backButton)
        val backButtonView = LayoutView<_RelativeLayout, ImageButton>(backButton)
        backButtonView.setSize(backImage.width, backImage.height)
        // The click closure captures the controller held at build time, not a value looked up when
        // the button is tapped.
        backButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                PurchaseViewRootSpecialInlinedBackButtonClosure1x1(backController),
            ),
        )
        backButtonView.view.setImage(backImage)
        backButtonView.alignParentLeft(paddingSmall)
        backButtonView.alignParentTop(spacingXLarge)
        // The fixed resource id lets other code find the back button by R.id.back_button.
        backButtonView.view.id = R.id.back_button

        val titleText = purchaseView.controller.membershipConfig.title
        // Tablets get the smaller font here (14 against 16). The subtitle uses the same inversion
        // (18 against 20).
        val titleSize = if (activity.isTablet()) 14 else 16
        val titleColor = Colors.whiteAlpha(0.8)
        val titleAlign = TextAlign.CENTER
        val titleWeight = FontWeight.REGULAR
        val title = Label(titleSize, titleWeight, titleColor)
        LayoutView.prepareView(title)
        root.view.addView(title)
        val titleView = LayoutView<_RelativeLayout, Label>(title)
        titleView.configure(PurchaseViewRootSpecialInlinedLabelClosure1x1(titleText, titleAlign, true))
        titleView.centerHorizontal()
        titleView.setTopMargin(paddingSmall)
        // The title's top offset is the back button's offset plus 44, so the title starts 44 below
        // the line where the back button starts.
        titleView.alignParentTop(spacingXLarge + 44)

        val subtitleText = purchaseView.controller.membershipConfig.subtitle
        val subtitleSize = if (activity.isTablet()) 18 else 20
        val subtitleAlign = TextAlign.CENTER
        val subtitleWeight = FontWeight.REGULAR
        val subtitleColor = Colors.white
        val subtitle = Label(subtitleSize, subtitleWeight, subtitleColor)
        LayoutView.prepareView(subtitle)
        root.view.addView(subtitle)
        val subtitleView = LayoutView<_RelativeLayout, Label>(subtitle)
        subtitleView.configure(PurchaseViewRootSpecialInlinedLabelClosure1x2(subtitleText, subtitleAlign, true, title))
        // The fixed height (35 on tablet, 75 on phone) keeps the rows placed below the subtitle in
        // the same spot whatever the subtitle's text length.
        subtitleView.height = if (activity.isTablet()) 35 else 75
        subtitleView.placeBelow(title, if (activity.isTablet()) 10 else 22)

        // The icon row is built only for a non-empty tile list. Otherwise footerDivider is not set
        // here, and the toggles fall back to sitting below the subtitle.
        if (purchaseView.controller.membershipConfig.singleAppTiles.isNotEmpty()) {
            val appTypesRow = _LinearLayout()
            LayoutView.prepareView(appTypesRow)
            root.view.addView(appTypesRow)
            val appTypesRowView = LayoutView<_RelativeLayout, _LinearLayout>(appTypesRow)
            appTypesRowView.configure(HorizontalOrientationStyle)
            appTypesRowView.centerHorizontal()
            // The row is fixed at 202 wide, and each tile container gets weight 1, so the tiles
            // share the row by equal weight.
            appTypesRowView.setWidth(202)
            appTypesRowView.placeBelow(subtitle, if (activity.isTablet()) 6 else 12)
            purchaseView.controller.membershipConfig.singleAppTiles.forEach { appType ->
                val appImage = purchaseView.appImage(appType)
                // A tile whose appImage is null gets no container and no appIcons entry, so no
                // empty slot is kept for it and the other tiles share the width.
                if (appImage != null) {
                    val container = _RelativeLayout()
                    LayoutView.prepareView(container)
                    appTypesRowView.view.addView(container)
                    val containerView = LayoutView<_LinearLayout, _RelativeLayout>(container)
                    containerView.setLinearWeight(1f)
                    val imageWidth = appImage.width
                    val imageHeight = appImage.height
                    val icon = ImageView(activity)
                    LayoutView.prepareView(icon)
                    containerView.view.addView(icon)
                    val image = LayoutView<_RelativeLayout, ImageView>(icon)
                    image.view.setImage(appImage)
                    image.setSize(imageWidth, imageHeight)
                    // This call overrides the width from setSize while keeping the image's own
                    // height. For example, a 48x48 image ends up 34 wide and 48 high.
                    image.setWidth(34)
                    image.centerHorizontal()
                    // If the same appType appears twice in the list, the later icon replaces the
                    // earlier one in the map, but both icons stay in the row.
                    purchaseView.appIcons[appType] = icon
                }
            }
            // The row becomes the divider even if every image was null and the row is empty. The
            // toggles are still placed below it.
            purchaseView.footerDivider = appTypesRow
        }

        val footer = _LinearLayout()
        LayoutView.prepareView(footer)
        root.view.addView(footer)
        val footerView = LayoutView<_RelativeLayout, _LinearLayout>(footer)
        footerView.configure(HorizontalOrientationStyle)
        // The footer is anchored 8 above the bottom edge. The call-to-action, promo and purchase
        // buttons all measure their offsets from it.
        footerView.alignParentBottom(8)
        footerView.centerHorizontal()

        val termsText = Strings.termsOfUse
        val termsController = purchaseView.controller
        val termsOfUse = TextButton(10, FontWeight.MEDIUM, Colors.white, false)
        LayoutView.prepareView(termsOfUse)
        footerView.view.addView(termsOfUse)
        val termsOfUseView = LayoutView<_LinearLayout, TextButton>(termsOfUse)
        termsOfUseView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                PurchaseViewRootSpecialInlinedTextButtonClosure1x1(termsController),
            ),
        )
        // The same controller feeds both the click closure and the configure closure. The second
        // argument is passed as null here, just as for the privacy link and the bullet.
        termsOfUseView.configure(PurchaseViewRootSpecialInlinedTextButtonClosure1x2(termsText, null, termsController))

        val bulletText = bullet
        // The bullet sits between the two 10-size link buttons in the horizontal footer. Its top
        // margin of 4 is set right after it is configured.
        val bulletLabel = Label(14, FontWeight.REGULAR, Colors.white)
        LayoutView.prepareView(bulletLabel)
        footerView.view.addView(bulletLabel)
        val bulletView = LayoutView<_LinearLayout, Label>(bulletLabel)
        bulletView.configure(PurchaseViewRootSpecialInlinedLabelClosure1x3(bulletText, null, false))
        bulletView.setTopMargin(4)

        val privacyText = Strings.privacyPolicy
        val privacyController = purchaseView.controller
        val privacyPolicy = TextButton(10, FontWeight.MEDIUM, Colors.white, false)
        LayoutView.prepareView(privacyPolicy)
        footerView.view.addView(privacyPolicy)
        val privacyPolicyView = LayoutView<_LinearLayout, TextButton>(privacyPolicy)
        privacyPolicyView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                PurchaseViewRootSpecialInlinedTextButtonClosure1x3(privacyController),
            ),
        )
        privacyPolicyView.configure(PurchaseViewRootSpecialInlinedTextButtonClosure1x4(privacyText, null, privacyController))

        val callToAction: String? = purchaseView.controller.messageText
        // The call-to-action appears only when messageText is non-null. It sits 12 (tablet) or 17
        // (phone) above the footer.
        if (callToAction != null) {
            val callToActionController = purchaseView.controller
            val callToActionText = TextButton(16, FontWeight.MEDIUM, Colors.white, false)
            LayoutView.prepareView(callToActionText)
            root.view.addView(callToActionText)
            val callToActionButton = LayoutView<_RelativeLayout, TextButton>(callToActionText)
            callToActionButton.view.setOnClickListener(
                LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                    PurchaseViewRootSpecialInlinedTextButtonClosure1x5(callToActionController),
                ),
            )
            callToActionButton.configure(
                PurchaseViewRootSpecialInlinedLetLambda1x1(callToAction, null, callToActionController, this, root, footer),
            )
            callToActionButton.centerHorizontal()
            callToActionButton.placeAbove(footer, if (activity.isTablet()) 12 else 17)
        }

        val secondaryCta: String? = purchaseView.controller.membershipConfig.webPromoText
        if (secondaryCta != null) {
            val fillColor = Colors.white
            val textColor = Colors.accent
            // The value named height is paddingSmall. It is used both as the button's height and
            // as an argument to the configure closures.
            val height = paddingSmall
            val secondaryController = purchaseView.controller
            val secondaryButton = TextButton(16, FontWeight.BOLD, textColor, true)
            LayoutView.prepareView(secondaryButton)
            root.view.addView(secondaryButton)
            val roundedButton = LayoutView<_RelativeLayout, TextButton>(secondaryButton)
            roundedButton.view.setOnClickListener(
                LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                    PurchaseViewRootSpecialInlinedRoundedTextButtonClosure1x1(secondaryController),
                ),
            )
            roundedButton.configure(
                PurchaseViewRootSpecialInlinedLetLambda1x2(
                    secondaryCta, null, height, fillColor, secondaryController, this, root, footer,
                ),
            )
            roundedButton.setPadding(paddingLarge)
            roundedButton.height = height
            // The corner radius is half of paddingLarge, the same value used for the button's
            // padding.
            roundedButton.cornerRadius = paddingLarge / 2
            roundedButton.configure(PurchaseViewRootSpecialInlinedLetLambda1x3(height, fillColor, this, root, footer))
            roundedButton.centerHorizontal()
            // The three bottom buttons are stacked by fixed offsets from the footer (about 12 or
            // 17 for the call-to-action, 50 for the promo, 109 for purchase), not relative to each
            // other.
            roundedButton.placeAbove(footer, 50)
        }

        val startFreeTrial = purchaseView.controller.membershipConfig.purchaseButtonText
        val height = paddingSmall
        val textColor = Colors.white
        val fillColor = Colors.accent
        val startFreeTrialText = TextButton(16, FontWeight.BOLD, textColor, true)
        LayoutView.prepareView(startFreeTrialText)
        root.view.addView(startFreeTrialText)
        val startFreeTrialButton = LayoutView<_RelativeLayout, TextButton>(startFreeTrialText)
        // Unlike the other buttons, this click closure receives this closure instead of the
        // controller, so it reaches purchaseView through it.
        startFreeTrialButton.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                PurchaseViewRootSpecialInlinedRoundedTextButtonClosure1x4(this),
            ),
        )
        startFreeTrialButton.configure(
            PurchaseViewRootSpecialInlinedRoundedTextButtonClosure1x5(startFreeTrial, null, height, fillColor, this, footer),
        )
        startFreeTrialButton.setPadding(paddingLarge)
        startFreeTrialButton.height = height
        startFreeTrialButton.cornerRadius = paddingLarge / 2
        startFreeTrialButton.configure(PurchaseViewRootSpecialInlinedRoundedTextButtonClosure1x6(height, fillColor, footer))
        startFreeTrialButton.centerHorizontal()
        // The purchase button is always built, whereas the promo and call-to-action buttons depend
        // on their texts being non-null.
        startFreeTrialButton.placeAbove(footer, 109)

        val toggles = _LinearLayout()
        LayoutView.prepareView(toggles)
        root.view.addView(toggles)
        val togglesContainer = LayoutView<_RelativeLayout, _LinearLayout>(toggles)
        togglesContainer.configure(HorizontalOrientationStyle)
        togglesContainer.centerHorizontal()
        // The toggles row sits below the icon row when one was built, and below the subtitle
        // otherwise. The gap is 13 on tablet and 24 on phone.
        togglesContainer.placeBelow(purchaseView.footerDivider ?: subtitle, if (activity.isTablet()) 13 else 24)
        // addToggle is called inside with(purchaseView) so it resolves as a PurchaseView member
        // extension. The primary toggle is added first, so it comes first in the horizontal row.
        purchaseView.primaryToggle = with(purchaseView) { togglesContainer.addToggle(primary = true) }
        purchaseView.secondaryToggle = with(purchaseView) { togglesContainer.addToggle(primary = false) }

        // The pill is shown only when activePeriod is non-null. Its initialState is true exactly
        // for MONTHLY, the right-hand label, and false for any other period, which starts it on
        // the yearly side.
        purchaseView.activePeriod()?.let { activePeriod ->
            val pill = TogglePill(
                leftText = Strings.yearlyLabel,
                rightText = Strings.monthly,
                initialState = activePeriod == ProductPeriod.MONTHLY,
                toggleListener = PurchaseViewRootSpecialInlinedLetLambda1x4(this, root, toggles),
            )
            LayoutView.prepareView(pill)
            root.view.addView(pill)
            val pillView = LayoutView<_RelativeLayout, TogglePill>(pill)
            pillView.centerHorizontal()
            pillView.placeBelow(toggles, 10)
        }

        // The spinner is added last, so it is drawn above every other child. It is kept in
        // purchaseView.footerView.
        purchaseView.footerView = root.addFullScreenSpinner()
    }

}
