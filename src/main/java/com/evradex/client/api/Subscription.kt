/*
 * Holds one subscription as a serializable Response; every field has a default, so a decoded
 * payload may omit any key.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

/**
 * startDate, planButtonText and title fall back to empty strings, the other texts and URLs to
 * null, and every Boolean flag to false.
 */
@Serializable
data class Subscription(
    val startDate: String = "",
    val expirationDate: String? = null,
    val description: String? = null,
    val id: String? = null,
    val isAutoRenewable: Boolean = false,
    val disableAutoRenewMessage: String? = null,
    val enableAutoRenewMessage: String? = null,
    val disableAutoRenewTitle: String? = null,

    val planButtonText: String = "",
    val planButtonSubtext: String? = null,
    val planButtonUrl: String? = null,

    val title: String = "",
    val subtitle: String? = null,
    val manageUrl: String? = null,

    val isActive: Boolean = false,
    val autoRenew: Boolean = false,
    val trial: Boolean = false

) : Response
