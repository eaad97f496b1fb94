/*
 * Holds yearly and monthly price strings, either of which may be absent.
 */
package com.evradex.client.controllers

data class YearlyMonthlyPricePair(val yearlyPriceString: String?, val monthlyPriceString: String?)
