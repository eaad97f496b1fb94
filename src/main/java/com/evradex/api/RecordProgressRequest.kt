/*
 * Builds a request reporting progress through a sequence, sending its id and both start and end
 * times as seconds text.
 */
package com.evradex.api

import com.evradex.Duration
import com.evradex.singleton.App

class RecordProgressRequest(
    sequenceId: String,
    sequenceStartTime: Duration,
    sequenceEndTime: Duration,
) : Request {

    /**
     * The URL is looked up on each access, while the parameters are fixed at construction.
     */
    override val url: String get() = App.instance.urls.recordProgress
    override val parameterMap: Map<String, String?> = mapOf(
        "sequenceId" to sequenceId,
        "sequenceStartTime" to sequenceStartTime.seconds.toString(),
        "sequenceEndTime" to sequenceEndTime.seconds.toString(),
    )
}
