/*
 * Serializable response pairing a link with an app type, both defaulted.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class AppLink(val link: Link = Link(), val appType: AppType = AppType.ORIGINAL) : Response
