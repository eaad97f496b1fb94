/*
 * Submits user feedback of a given type, optionally tied to a subject, message, sequence and point
 * in time.
 */
package com.evradex.client.api

import com.evradex.Duration
import com.evradex.client.manifest

class RecordFeedbackRequest(
    text: String,
    type: FeedbackType,
    subject: String? = null,
    messageId: String? = null,
    duration: Duration? = null,
    sequenceId: String? = null,
) : Request() {
    /**
     * Omitted optional arguments stay in the map as null values rather than being dropped.
     * feedbackType is the enum's toString, and sequenceTime is null when duration is null.
     */
    override val params = mapOf(
        "text" to text,
        "feedbackType" to type.toString(),
        "subject" to subject,
        "messageId" to messageId,
        "sequenceTime" to duration?.seconds?.toString(),
        "sequenceId" to sequenceId
    )
    override val url: String get() = manifest.recordFeedbackUrl
}
