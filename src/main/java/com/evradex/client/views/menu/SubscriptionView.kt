/*
 * Builds the plan screen: a background, a header whose back action goes to the controller, the
 * subscription description, a table of up to two rows, and a full-screen spinner. The table rows
 * are built by getContents from controller.subscription. Manage clicks and auto-renew clicks are
 * sent back to the controller. The toggle created while building the rows is kept, so disableInput
 * and refreshToggle can reach it later. The show and hide spinner methods use the spinner view
 * that is assigned while root is built.
 */
package com.evradex.client.views.menu

import com.evradex.client.AbstractView
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.controllers.menu.SubscriptionViewController
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.add
import com.evradex.client.layout.addFullScreenSpinner
import com.evradex.client.layout.addPageBackground
import com.evradex.client.layout.addPageHeader
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.label
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.verticalLayout
import com.evradex.client.manifest
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.widget.StructuredRow
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableView
import com.evradex.client.widget.Toggle
import com.evradex.client.widget.defaultTableSeparator
import com.evradex.client.widget.hide
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.show
import com.evradex.client.widget.tableRow

class SubscriptionView(private val controller: SubscriptionViewController) : AbstractView(), View {

    override val root: _RelativeLayout = createRelativeLayout {
        addPageBackground()
        val header = addPageHeader(Strings.plan, onBack = controller::onBackClicked)
        verticalLayout {
            placeBelow(header)
            label(
                text = controller.subscription.description,
                fontSize = 14,
                fontWeight = FontWeight.REGULAR,
                color = Colors.white,
                multiLine = true,
            ) { setMargin(paddingSmall) }
            // Passes getContents as a function rather than a built list, so the table can build
            // its rows from the subscription's current values.
            add(TableView(::getContents, null)).setHeight(45)
        }
        // The spinner is added last so that it stacks above the header and content in the relative
        // layout.
        spinner = addFullScreenSpinner()
    }

    private var toggle: Toggle? = null
    private lateinit var spinner: android.view.View

    private fun getContents(): TableContents =
        TableContents(
            listOfNotNull(
                if (manifest.paymentMethodHandler != null) {
                    // This row appears only when the manifest has a payment method handler. It is
                    // clickable only when manageUrl is non-null; otherwise onClick is null.
                    StructuredRow.create(
                        image = Images.creditCardIcon,
                        title = controller.subscription.title,
                        subtitle = controller.subscription.subtitle,
                        onClick = if (controller.subscription.manageUrl != null) controller::manageSubscription else null,
                    )
                } else {
                    null
                },
                if (controller.subscription.isAutoRenewable) {
                    StructuredRow.createToggle(
                        rowMaker = tableRow,
                        hasInitialState = true,
                    ) {
                        // The state is read once when the row is built, and the title, subtitle
                        // and callback all use that value. For example, if autoRenew is true, the
                        // row shows autoRenewOn with the next payment text, and a tap calls
                        // autoRenewClicked(false).
                        val autoRenew = controller.subscription.autoRenew
                        addLeftIcon(Images.autoRenewIcon)
                        addTextColumn(
                            title = if (autoRenew) Strings.autoRenewOn else Strings.autoRenewOff,
                            subtitle = controller.subscription.expirationDate?.let {
                                if (autoRenew) {
                                    Strings.nextPaymentText(it)
                                } else {
                                    Strings.getCanceledExpiringMessage(it)
                                }
                            },
                        )
                        // The qualified this is needed to reach the view's field from inside the
                        // row builder.
                        this@SubscriptionView.toggle = addToggle(checked = autoRenew, onToggle = {
                            controller.autoRenewClicked(!autoRenew)
                        })
                    }
                } else {
                    null
                },
            ),
            defaultTableSeparator(),
        )

    fun hideSpinner() {
        spinner.hide()
    }

    fun showSpinner() {
        spinner.show()
    }

    fun disableInput() {
        // Does nothing when the subscription is not auto-renewable, because no toggle row is built
        // then.
        toggle?.isEnabled = false
    }

    fun refreshToggle() {
        toggle?.update()
    }

}
