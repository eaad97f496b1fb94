package com.evradex.client.api

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each one as optional: a payload
 * without a key decodes to empty text, an empty list, null, or MONTHLY and BUNDLE for the default
 * product period and type.
 */
@Serializable
data class MembershipConfig(
    val title: String = "",
    val subtitle: String = "",
    val longAppStoreText: String? = null,
    val trialButtonText: String? = null,
    val declineButtonText: String? = null,
    val purchaseButtonText: String = "",
    val webPromoUrl: String? = null,
    val webPromoText: String? = null,
    val products: List<Product> = emptyList(),
    val affordabilityMessage: Message? = null,
    val affordabilityLink: Link? = null,
    val defaultProductPeriod: ProductPeriod = ProductPeriod.MONTHLY,
    val defaultProductType: ProductType = ProductType.BUNDLE,
    val defaultCurrencyCode: String? = null,
    val singleAppTiles: List<AppType> = emptyList(),
    val yearlySavingsPercentageString: String? = null
) : Response
