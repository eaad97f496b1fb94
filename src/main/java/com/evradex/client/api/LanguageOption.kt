/*
 * Labelled language choice; a missing value field decodes as ENGLISH.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class LanguageOption(
    val label: String = "",
    val value: Language = Language.ENGLISH,
) : Response
