/*
 * Click handler that ignores the clicked view and calls MenuPage.googleFitClicked().
 */
package com.evradex.start

import android.view.View

internal object GoogleFitClick : ((View?) -> Unit) {
    override fun invoke(it: View?) = MenuPage.googleFitClicked()
}
