/*
 * Builds the message view tree inside the given relative layout, choosing its parts by
 * messageView.state and controller.autoClose. A full-size layout gets addTapOverlay and a page
 * header, then a bottom bar and a content area stretched between header and bar. Depending on
 * state, the content area holds a link button, or a send button, text input and hidden thanks
 * label, plus a header view with the message content. Built widgets are written into messageView
 * fields and later steps read those fields back, so the steps must keep their order.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.Strings
import com.evradex.client.controllers.MessageViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout._ScrollView
import com.evradex.client.layout.above
import com.evradex.client.layout.addPageHeader
import com.evradex.client.layout.addTapOverlay
import com.evradex.client.layout.alignBottom
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.below
import com.evradex.client.layout.centerHorizontal
import com.evradex.client.layout.centerInParent
import com.evradex.client.layout.centerVertical
import com.evradex.client.layout.matchParent
import com.evradex.client.layout.placeAbove
import com.evradex.client.layout.placeBelow
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.singleton.App
import com.evradex.client.singleton.activity
import com.evradex.client.widget.CustomEditText
import com.evradex.client.widget.Label
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.paddingSmall

/**
 * Function object run with the parent wrapper; messageView supplies the state and receives the
 * built widgets, while controller supplies the message and autoClose and is handed to each click
 * closure.
 */
internal class MessageViewRootClosure(private val messageView: MessageView, internal val controller: MessageViewController) : (LayoutView<*, out _RelativeLayout>) -> Unit {
    override fun invoke(view: LayoutView<*, out _RelativeLayout>) {
        val layout = _RelativeLayout()
        // Each child is built the same way: LayoutView.initView, addView on its parent, then a
        // LayoutView wrapper whose setters place it inside that parent.
        LayoutView.initView(layout)
        view.view.addView(layout)
        val view1 = LayoutView<_RelativeLayout, _RelativeLayout>(layout)
        view1.addTapOverlay(MessageViewRootClosure1x1x1(App))
        // A null title becomes an empty string; with autoClose set, no header closure is passed.
        val pageHeader = view1.addPageHeader(controller.message.title
                ?: "", 0, if (controller.autoClose) null else MessageViewRootHeaderClosure1x1x1(controller))

        // True only outside FEEDBACK with autoClose off, that is for CONTENT_ONLY or LINK; it
        // controls both whether the cancel/continue button exists and 60 of the bar height.
        val hasIntroText = !controller.autoClose && messageView.state != MessageViewState.FEEDBACK

        // Bottom bar holding the cancel / continue button
        val backgroundSpotlightView = _RelativeLayout()
        LayoutView.initView(backgroundSpotlightView)
        view1.view.addView(backgroundSpotlightView)
        val view3 = LayoutView<_RelativeLayout, _RelativeLayout>(backgroundSpotlightView)
        view3.setMargin(paddingSmall)
        view3.alignBottom()
        // Example: LINK without autoClose gives 60 + 0 = 60; FEEDBACK always gives 0 + 290 on
        // small screens or 0 + 320 otherwise, since hasIntroText is false there; CONTENT_ONLY with
        // autoClose gives 0.
        view3.setHeight((if (hasIntroText) 60 else 0) + when (messageView.state) {
            MessageViewState.FEEDBACK -> if (activity.isSmallScreen()) 290 else 320
            else -> 0
        })

        if (hasIntroText) {
            // FEEDBACK never reaches here, so LINK is the only state labelled cancel.
            val buttonText = if (messageView.state == MessageViewState.CONTENT_ONLY) Strings.continueLabel else Strings.cancel
            val cancelButton = TextButton(14, FontWeight.SEMIBOLD, Colors.white, true)
            LayoutView.initView(cancelButton)
            view3.view.addView(cancelButton)
            val view5 = LayoutView<_RelativeLayout, TextButton>(cancelButton)
            view5.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(MessageViewRootSpecialInlinedSettingsCancelButtonClosure1x1(controller)))
            view5.configure(MessageViewRootSpecialInlinedSettingsCancelButtonClosure1x2(buttonText, null, controller))
            // Full width of the bar and paddingLarge high, centered vertically.
            view5.setSize(matchParent, paddingLarge)
            view5.view.gravity = Gravity.CENTER
            view5.centerVertical()
            messageView.cancelButton = cancelButton
        }

        val backgroundContentView = _RelativeLayout()
        LayoutView.initView(backgroundContentView)
        view1.view.addView(backgroundContentView)
        val view4 = LayoutView<_RelativeLayout, _RelativeLayout>(backgroundContentView)
        // Filled, then pinned below the page header and above the bottom bar, so it takes the
        // space between them; both must already be in view1.
        view4.matchParentSize()
        view4.setMargin(paddingSmall)
        view4.below(pageHeader)
        view4.above(backgroundSpotlightView)

        when (messageView.state) {
            MessageViewState.LINK -> {
                // LINK requires message.link to be non-null; otherwise !! throws
                // NullPointerException here.
                val link = controller.message.link!!
                val linkButton = TextButton(16, FontWeight.BOLD, Colors.white, true)
                LayoutView.initView(linkButton)
                view4.view.addView(linkButton)
                val view6 = LayoutView<_RelativeLayout, TextButton>(linkButton)
                view6.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(MessageViewRootSpecialInlinedRoundedTextButtonClosure1x1(controller)))
                view6.configure(MessageViewRootSpecialInlinedRoundedTextButtonClosure1x2(link.label, null, 0, Colors.blue, controller))
                view6.setHeight(paddingLarge)
                view6.setMargin(0)
                view6.setHorizontalPadding(paddingLarge / 2)
                view6.configure(MessageViewRootSpecialInlinedRoundedTextButtonClosure1x3(0, Colors.blue))
                // Sits at the bottom of the content area with offset 60, and the header view is
                // later stacked above it.
                view6.alignParentBottom(60)
                messageView.linkButton = linkButton
            }
            MessageViewState.FEEDBACK -> {
                val buttonText = controller.message.continueButtonText ?: Strings.send
                val sendButton = TextButton(16, FontWeight.BOLD, Colors.white, true)
                LayoutView.initView(sendButton)
                view4.view.addView(sendButton)
                val view6 = LayoutView<_RelativeLayout, TextButton>(sendButton)
                view6.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(MessageViewRootSpecialInlinedRoundedTextButtonClosure1x4(controller)))
                view6.configure(MessageViewRootSpecialInlinedRoundedTextButtonClosure1x5(buttonText, null, 0, Colors.blue, controller))
                view6.setHeight(paddingLarge)
                view6.setMargin(0)
                view6.setHorizontalPadding(paddingLarge / 2)
                view6.configure(MessageViewRootSpecialInlinedRoundedTextButtonClosure1x6(0, Colors.blue))
                view6.alignBottom()
                // Dimmed until there is something to send
                view6.view.alpha = 0.3f
                messageView.sendButton = sendButton
            }
            else -> Unit
        }

        val headerView = _RelativeLayout()
        LayoutView.initView(headerView)
        view4.view.addView(headerView)
        val view6 = LayoutView<_RelativeLayout, _RelativeLayout>(headerView)
        // The header view always sits below the page header; the when below adds state-specific
        // margins and stretching.
        view6.below(pageHeader)

        when (messageView.state) {
            MessageViewState.FEEDBACK -> view6.setTopMargin(if (activity.isSmallScreen()) 4 else 10)
            MessageViewState.LINK -> {
                view6.setBottomMargin(paddingSmall)
                view6.matchParentSize()
                // Relies on linkButton set in the LINK branch above; running this when before that
                // one would throw on !!.
                view6.above(messageView.linkButton!!)
            }
            MessageViewState.CONTENT_ONLY -> {
                view6.matchParentSize()
                // No button in this state, so the header view fills the content area down to its
                // bottom.
                view6.alignBottom()
            }
        }

        // With null content no label is added, but the empty header view is still stored and still
        // anchors the input below it.
        controller.message.content?.let { messageHeader ->
            if (messageView.state == MessageViewState.FEEDBACK) {
                // FEEDBACK shows the content as a 14-size, left-aligned label placed directly in
                // the header view.
                val label = Label(14, FontWeight.REGULAR, Colors.white)
                LayoutView.initView(label)
                view6.view.addView(label)
                val view7 = LayoutView<_RelativeLayout, Label>(label)
                view7.configure(MessageViewRootSpecialInlinedLabelClosure1x1(messageHeader, null, true))
                view7.view.gravity = Gravity.LEFT
            } else {
                // Other states wrap the content in a full-width _ScrollView centered in the header
                // view, holding a centered label of size 20 on small screens or 25 otherwise.
                val scrollView = _ScrollView()
                LayoutView.initView(scrollView)
                view6.view.addView(scrollView)
                val view8 = LayoutView<_RelativeLayout, _ScrollView>(scrollView)
                view8.matchParentWidth()
                view8.centerInParent()

                val scrollContent = _RelativeLayout()
                LayoutView.initView(scrollContent)
                view8.view.addView(scrollContent)
                val view9 = LayoutView<_ScrollView, _RelativeLayout>(scrollContent)

                val label = Label(if (activity.isSmallScreen()) 20 else 25, FontWeight.REGULAR, Colors.white)
                LayoutView.initView(label)
                view9.view.addView(label)
                val view10 = LayoutView<_RelativeLayout, Label>(label)
                view10.configure(MessageViewRootSpecialInlinedLabelClosure1x2(messageHeader, null, true))
                view10.view.gravity = Gravity.CENTER
            }
        }
        // Must be stored before the input is placed below it.
        messageView.headerView = headerView

        if (messageView.state == MessageViewState.FEEDBACK) {
            val messageInput = CustomEditText()
            LayoutView.initView(messageInput)
            view4.view.addView(messageInput)
            val view8 = LayoutView<_RelativeLayout, CustomEditText>(messageInput)
            view8.matchParentWidth()
            // The input fills the gap between the header view (offset 2) and the send button
            // (offset 15 on small screens, 20 otherwise); both fields were set earlier in this
            // method.
            view8.placeBelow(messageView.headerView!!, 2)
            view8.placeAbove(messageView.sendButton!!, if (activity.isSmallScreen()) 15 else 20)
            view8.setPadding(10)
            view8.configure(MessageViewRootSpecialInlinedRelativeLayoutLambda1x2(pageHeader, backgroundSpotlightView, this))
            messageView.messageInput = messageInput

            // A Strings.thanks label, centered horizontally with bottom offset 160, starts fully
            // transparent; nothing in this method makes it visible.
            val hintText = Strings.thanks
            val overlayView = Label(23, FontWeight.REGULAR, Colors.white)
            LayoutView.initView(overlayView)
            view4.view.addView(overlayView)
            val view10 = LayoutView<_RelativeLayout, Label>(overlayView)
            view10.configure(MessageViewRootSpecialInlinedLabelClosure1x3(hintText, null, false))
            view10.centerHorizontal()
            view10.alignParentBottom(160)
            view10.view.alpha = 0f
            messageView.overlayView = overlayView
        }
    }
}
