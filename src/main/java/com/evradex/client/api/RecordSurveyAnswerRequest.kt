package com.evradex.client.api

import com.evradex.client.manifest

class RecordSurveyAnswerRequest(surveyId: Int, answerId: Int) : Request() {
    override val params = mapOf("surveyId" to surveyId.toString(), "answerId" to answerId.toString())
    override val url: String get() = manifest.recordSurveyAnswerUrl
}
