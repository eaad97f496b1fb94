/*
 * Swipe handler for a frame layout that steps playback through the controller on horizontal swipes
 * and refreshes the interaction timer.
 */
package com.evradex.client.views.playback

import com.evradex.client.layout._FrameLayout
import com.evradex.client.widget.OnSwipeTouchListener
import com.evradex.client.widget.setSwipeListener

internal class PlaybackViewRootSpecialInlinedFrameLayoutLambda1x2(
    private val rootClosure: PlaybackViewRootClosure
) : (_FrameLayout) -> Unit {
    override fun invoke(layout: _FrameLayout) {
        layout.setSwipeListener { direction ->
            if (listOf(OnSwipeTouchListener.Direction.LEFT, OnSwipeTouchListener.Direction.RIGHT).contains(direction)) {
                rootClosure.playbackView.updateLastInteraction()
                rootClosure.playbackView.controller.step(direction == OnSwipeTouchListener.Direction.LEFT)
                true
            } else {
                false
            }
        }
    }
}
