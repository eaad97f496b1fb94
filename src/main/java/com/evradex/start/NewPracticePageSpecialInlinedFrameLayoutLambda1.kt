/*
 * Click handler bound to a fixed index; any click passes that index to
 * NewPracticePage.setIntroSelectedIndex.
 */
package com.evradex.start

import android.view.View

internal class NewPracticePageSpecialInlinedFrameLayoutLambda1(
    private val index: Int,
) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        handleClick(p1)
    }

    private fun handleClick(it: View?) {
        NewPracticePage.setIntroSelectedIndex(index)
    }
}
