/*
 * Click handler that calls NewPracticePage.showSelector with FOCUS_AREA on every click. It does
 * not depend on any page instance or on the clicked view.
 */
package com.evradex.client.views.start

import android.view.View
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.start.NewPracticePage
import kotlin.jvm.internal.Lambda

class NewPracticePageViewRootSpecialInlinedTextButtonClosure1x3 : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        NewPracticePage.showSelector(SequenceSettingType.FOCUS_AREA)
    }
}
