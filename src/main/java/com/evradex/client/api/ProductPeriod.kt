/*
 * Billing period of a Product. Product defaults to MONTHLY.
 */
package com.evradex.client.api

enum class ProductPeriod { MONTHLY, YEARLY }
