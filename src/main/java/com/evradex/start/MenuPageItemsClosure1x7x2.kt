/*
 * Click handler that ignores the clicked view and calls MenuPage.enterCodeClicked().
 */
package com.evradex.start

import android.view.View

internal object MenuPageItemsClosure1x7x2 : ((View?) -> Unit) {
    override fun invoke(it: View?) = MenuPage.enterCodeClicked()
}
