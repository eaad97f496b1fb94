/*
 * Builds the health waiver screen: a centered one-line title at the top, a scrollable disclaimer
 * filling the middle, and two buttons pinned to the bottom. Cancel calls the controller's onBack
 * and Agree calls acceptWaiver, so the view itself holds no state beyond its widgets. All texts
 * come from Strings, and each one is applied only when it is non-null. Placement relies on fixed
 * margins, so the scroll area's top and bottom margins must stay in step with the title and button
 * positions.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.AbstractView
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.controllers.HealthWaiverViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout._ScrollView
import com.evradex.client.layout.addBackButton
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.alignParentCenterHorizontal
import com.evradex.client.layout.alignParentLeft
import com.evradex.client.layout.centerHorizontal
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.applyTextAlign
import org.jetbrains.anko.singleLine

class HealthWaiverView(internal val controller: HealthWaiverViewController) : AbstractView(), View {
    override val view: _RelativeLayout = createRelativeLayout {
        addBackButton()

        // margin places the title below the top edge, and twice that value puts the scroll area
        // below the title. titleSize is also reused as the text size of both buttons.
        val margin = 36
        val padding = 16
        val titleSize = 18

        // Each Strings value is nullable. When it is null the setter is skipped and the widget
        // keeps its default text, and the same rule holds for every label and button below.
        val titleText: String? = Strings.healthDisclaimerTitle
        val titleAlign = TextAlign.CENTER
        val title = Label(titleSize, FontWeight.REGULAR, Colors.white)
        LayoutView.prepare(title)
        view.addView(title)
        val titleLayout = LayoutView(title)
        titleLayout.configure { label ->
            if (titleText != null) {
                label.text = titleText
            }
            label.applyTextAlign(titleAlign)
            // The title is kept to a single ellipsized line
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
        titleLayout.centerHorizontal()
        titleLayout.topMargin(margin)

        val scrollView = _ScrollView()
        LayoutView.prepare(scrollView)
        view.addView(scrollView)
        val scrollLayout = LayoutView(scrollView)
        scrollLayout.matchParent()
        // The scroll area's top margin is 36 * 2 = 72, which leaves the band from 36 down free for
        // the title of size 18.
        scrollLayout.topMargin(margin * 2)
        // The 58 bottom margin keeps the scroll area clear of the buttons, which are pinned to the
        // bottom with margin 18.
        scrollLayout.bottomMargin(58)
        scrollLayout.horizontalMargin(padding)

        val disclaimerText: String? = Strings.disclaimer
        val disclaimer = Label(16, FontWeight.REGULAR, Colors.white)
        LayoutView.prepare(disclaimer)
        // The disclaimer is added inside the scroll view rather than the root, so long text
        // scrolls while the title and buttons stay in place.
        scrollLayout.view.addView(disclaimer)
        val disclaimerLayout = LayoutView(disclaimer)
        disclaimerLayout.configure { label ->
            if (disclaimerText != null) {
                label.text = disclaimerText
            }
        }
        disclaimerLayout.matchWidth()

        val cancelText: String? = Strings.cancel
        val cancelButton = TextButton(titleSize, FontWeight.MEDIUM, Colors.white, false)
        LayoutView.prepare(cancelButton)
        view.addView(cancelButton)
        val cancelLayout = LayoutView(cancelButton)
        // Cancel only hands control back through onBack; it never accepts the waiver.
        cancelLayout.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 { controller.onBack() })
        cancelLayout.configure { button ->
            if (cancelText != null) {
                button.text = cancelText
            }
        }
        cancelLayout.alignParentLeft()
        cancelLayout.alignParentBottom()
        cancelLayout.margin(18)

        val agreeText: String? = Strings.agreeButton
        val agreeButton = TextButton(titleSize, FontWeight.MEDIUM, Colors.white, false)
        LayoutView.prepare(agreeButton)
        view.addView(agreeButton)
        val agreeLayout = LayoutView(agreeButton)
        // This is the only place acceptWaiver is called.
        agreeLayout.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 { controller.acceptWaiver() })
        agreeLayout.configure { button ->
            if (agreeText != null) {
                button.text = agreeText
            }
        }
        // Agree sits centered at the bottom and Cancel at the bottom left, each with margin(18).
        agreeLayout.alignParentCenterHorizontal()
        agreeLayout.alignParentBottom()
        agreeLayout.margin(18)
    }
}
