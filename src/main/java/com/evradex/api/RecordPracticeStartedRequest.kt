/*
 * Builds a request noting that practice of a sequence began, sending the sequence id and the time
 * as its seconds value in text.
 */
package com.evradex.api

import com.evradex.Duration
import com.evradex.singleton.App

class RecordPracticeStartedRequest(
    sequenceId: String,
    sequenceTime: Duration,
) : Request {

    override val url: String get() = App.instance.urls.recordPracticeStarted
    override val parameterMap: Map<String, String?> = mapOf(
        "sequenceId" to sequenceId,
        "sequenceTime" to sequenceTime.seconds.toString(),
    )
}
