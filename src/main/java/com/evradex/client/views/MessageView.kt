/*
 * Builds a message screen whose mode is fixed once, at construction, from the controller's
 * message. The root layout is built by MessageViewRootClosure, which receives this view and the
 * controller. The nullable widget fields start empty and are read later by hideControls and
 * messageText.
 */
package com.evradex.client.views

import android.widget.EditText
import com.evradex.client.AbstractView
import com.evradex.client.View
import com.evradex.client.controllers.MessageViewController
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.fadeOut
import com.evradex.client.widget.hide
import com.evradex.fromSeconds

class MessageView(controller: MessageViewController) : AbstractView(), View {
    /**
     * Checked in order, so a message with displayFeedbackBox set is FEEDBACK even if it also has a
     * link.
     */
    internal val state: MessageViewState = if (controller.message.displayFeedbackBox) {
        MessageViewState.FEEDBACK
    } else if (controller.message.link != null) {
        MessageViewState.LINK
    } else {
        MessageViewState.CONTENT_ONLY
    }

    // These will be replaced with the real views when the UI is constructed
    internal var headerView: android.view.View? = null
    internal var sendButton: TextButton? = null
    internal var linkButton: TextButton? = null
    internal var cancelButton: TextButton? = null
    internal var overlayView: android.view.View? = null
    internal var messageInput: EditText? = null

    /**
     * Kotlin runs initialisers in declaration order, so any field the closure assigns must be
     * declared above this line, or its null initialiser would run afterwards and overwrite it.
     */
    private val rootLayout: _RelativeLayout = createRelativeLayout(MessageViewRootClosure(this, controller))

    fun hideControls() {
        // The header is required: !! throws if the layout never set it, while the other controls
        // are skipped when null.
        headerView!!.hide()
        messageInput?.let { it.hide() }
        cancelButton?.let { it.hide() }
        linkButton?.let { it.hide() }
        overlayView?.let { it.fadeOut(0.5.fromSeconds()) }
    }

    /**
     * Null when no input field was assigned.
     */
    fun messageText(): String? = messageInput?.text?.toString()

    override val view: _RelativeLayout
        get() = rootLayout
}
