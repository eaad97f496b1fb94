/*
 * Maps a product to its currency code, which may be null.
 */
package com.evradex.client.controllers

import com.evradex.client.api.Product

internal class PurchaseViewControllerClosure4 : (Product) -> String? {
    override fun invoke(product: Product): String? = product.currencyCode
}
