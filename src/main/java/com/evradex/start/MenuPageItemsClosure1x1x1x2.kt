/*
 * Click handler that forwards any click, even with a null view, to MenuPage.membershipClicked.
 */
package com.evradex.start

import android.view.View

object MenuPageItemsClosure1x1x1x2 : (View?) -> Unit {
    override fun invoke(view: View?) {
        MenuPage.membershipClicked()
    }
}
