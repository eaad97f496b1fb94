package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class Subscription(
    val startDate: String = "",
    val endDate: String? = null,
    val description: String? = null,
    val membershipId: String? = null,
    val canSetAutoRenew: Boolean = false,
    val disableAutoRenewMessage: String? = null,
    val enableAutoRenewMessage: String? = null,
    val disableAutoRenewMessageTitle: String? = null,

    val planButtonText: String = "",
    val planButtonSubtext: String? = null,
    val planButtonUrl: String? = null,

    val paymentMethodText: String? = null,
    val paymentMethodSubtext: String? = null,
    val paymentMethodUrl: String? = null,

    val active: Boolean = false,
    val willBeChargedAgain: Boolean = false,
    val trial: Boolean = false

) : Response
