/*
 * Serializable survey response whose fields all have defaults, so keys missing from the JSON
 * decode as zero or empty. Nothing in it makes the answer list and the answer ID list the same
 * length.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class Survey(
    val id: Int = 0,
    val question: String = "",
    val surveyAnswers: List<String> = listOf(),
    val surveyAnswerIds: List<Int> = listOf()
) : Response
