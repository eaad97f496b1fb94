/*
 * Controls a screen that shows a Message, optionally collects feedback text, and then closes.
 * submitClicked closes right away when no real feedback was typed. Otherwise it sends a
 * RecordFeedbackRequest tagged with the type, sequence id and duration given at construction,
 * hides the controls, and closes 1.5 seconds later. onBack closes at most once and never when
 * autoClose is set. Destroying the screen logs the message as seen.
 */
package com.evradex.client.controllers

import com.evradex.Duration
import com.evradex.client.ViewController
import com.evradex.client.api.FeedbackType
import com.evradex.client.api.LinkType
import com.evradex.client.api.Message
import com.evradex.client.api.RecordFeedbackRequest
import com.evradex.client.api.RecordLinkClickedRequest
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.views.MessageView
import com.evradex.fromSeconds

class MessageViewController(
    val message: Message,
    private val feedbackType: FeedbackType = FeedbackType.OTHER,
    private val sequenceId: String? = null,
    private val duration: Duration? = null,
    val autoClose: Boolean = false
) : ViewController() {
    /**
     * An initial message gets autoClose, which makes onBack do nothing.
     */
    constructor(message: Message, isInitial: Boolean) : this(message, autoClose = isInitial)
    constructor(message: Message, type: FeedbackType, practiceId: String?, time: Duration?) : this(message, type, practiceId, time, false)

    override val view = MessageView(this)
    /**
     * Set on the first close so a back press during the post-submit delay and the delayed close
     * cannot both close the screen.
     */
    private var shown = false
    /**
     * Set after a send so repeated taps cannot send feedback twice.
     */
    private var submitted = false

    override fun onBack() {
        // When autoClose is true, the onBack calls from submitClicked also do nothing.
        if (!autoClose && !shown) {
            shown = true
            App.hideKeyboard()
            super.onBack()
        }
    }

    override fun onResume() {
        App.hideKeyboard()
    }

    override fun onDestroy() {
        Logger.logEvent(
            "message_seen", mapOf(
                "id" to message.idNonNull
            )
        )
    }

    fun onLinkClicked() {
        val link = message.link!!
        Logger.logEvent(
            "message_link_clicked", mapOf(
                "id" to link.idNonNull
            )
        )
        // Records the click on the server, then opens the first of the link's urls that App
        // supports.
        Network.sendRequest(
            RecordLinkClickedRequest(
                id = link.idNonNull,
                type = LinkType.MESSAGE
            )
        )
        App.openFirstSupported(link.urls)
    }

    fun submitClicked() {
        if (submitted) return

        App.hideKeyboard()

        val feedback = view.messageText()
        // Null, empty or unchanged hint text counts as no feedback, so the screen just closes.
        if (feedback == null || feedback == "" || feedback == message.feedbackHintText) {
            onBack()
        } else {
            Logger.logEvent("submitted_feedback")
            Network.sendRequest(
                RecordFeedbackRequest(
                    text = feedback,
                    type = feedbackType,
                    messageId = message.idNonNull,
                    duration = duration,
                    sequenceId = sequenceId
                )
            )
            submitted = true
            view.hideControls()
            // Gives the hidden controls 1.5 seconds on screen before closing.
            App.runAfterDelay(fromSeconds(1.5)) {
                onBack()
            }
        }
    }
}
