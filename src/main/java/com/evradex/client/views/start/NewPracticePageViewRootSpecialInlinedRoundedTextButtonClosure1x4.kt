/*
 * Click handler that forwards every click to onPracticeSettingsClicked on the held
 * NewPracticePage. The clicked view is not read.
 */
package com.evradex.client.views.start

import android.view.View
import com.evradex.client.controllers.start.NewPracticePage
import kotlin.jvm.internal.Lambda

class NewPracticePageViewRootSpecialInlinedRoundedTextButtonClosure1x4(
    internal val page: NewPracticePage
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        page.onPracticeSettingsClicked()
    }
}
