/*
 * Same start-practice click handler: the view argument is unused and each click calls
 * NewPracticePage.startPracticeClicked.
 */
package com.evradex.start

import android.view.View

internal object NewPracticePageCreateViewClosure1x1x5x3x1 : (View?) -> Unit {
    override fun invoke(p1: View?) {
        handleClick(p1)
    }

    private fun handleClick(it: View?) {
        NewPracticePage.startPracticeClicked()
    }
}
