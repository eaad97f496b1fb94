/*
 * A view callback that calls HistoryPage.calendarSelectorClicked and ignores the view it receives.
 */
package com.evradex.client.widget

import android.view.View
import com.evradex.client.controllers.start.HistoryPage

class CalendarViewRootSpecialInlinedImageButtonClosure1x3 : (View) -> Unit {
    override fun invoke(v: View) {
        HistoryPage.calendarSelectorClicked()
    }
}
