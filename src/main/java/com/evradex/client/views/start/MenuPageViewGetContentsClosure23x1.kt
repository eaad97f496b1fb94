/*
 * Callback that passes its stored Link to MenuPage.linkClicked each time it is invoked.
 */
package com.evradex.client.views.start

import com.evradex.client.api.Link
import com.evradex.client.controllers.start.MenuPage

internal class MenuPageViewGetContentsClosure23x1(private val link: Link) : () -> Unit {
    override fun invoke() {
        MenuPage.linkClicked(link)
    }
}
