/*
 * Serializable response with onboarding welcome texts, a show-before-login flag and setting types;
 * defaults let payloads missing any key still decode.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingConfig(
    val welcomeTitle: String = "",
    val welcomeSubtitle: String = "",
    val welcomeConfirmText: String = "",
    val welcomeSkipText: String = "",
    val showBeforeLogin: Boolean = false,
    val settingTypes: List<SequenceSettingType> = emptyList(),
) : Response
