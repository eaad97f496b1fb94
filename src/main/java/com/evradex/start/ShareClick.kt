/*
 * Click handler that ignores the clicked view and calls MenuPage.shareClicked().
 */
package com.evradex.start

import android.view.View

internal object ShareClick : ((View?) -> Unit) {
    override fun invoke(it: View?) = MenuPage.shareClicked()
}
