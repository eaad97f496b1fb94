/*
 * Labels the gift menu row, sets its icon, and routes taps to MenuItemGiftClick.
 */
package com.evradex.start

import com.evradex.R
import com.evradex.layout.rowIcon
import com.evradex.layout.rowLabel
import com.evradex.widget.RowButton

/** Configures the gift row of the menu */
internal object MenuPageItemsClosure1x7 : (RowButton) -> Unit {
    override fun invoke(row: RowButton) {
        row.rowLabel(MenuItemGiftLabel)
        row.rowIcon(R.drawable.gift_icon)
        // The handler is passed through a listener wrapper object, not a lambda.
        row.setOnClickListener(MenuPageItemsInlinedSamIAndroidViewViewOnClickListenerClosure1x7x0(MenuItemGiftClick))
    }
}
