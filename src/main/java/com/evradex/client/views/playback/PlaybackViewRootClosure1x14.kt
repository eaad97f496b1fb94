/*
 * Positions a pose-image timeline view inside a relative layout, centering it horizontally and
 * placing it below the view's timeline seek bar, which is read from root each time the lambda
 * runs.
 */
package com.evradex.client.views.playback

import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.centerHorizontal
import com.evradex.client.layout.placeBelow
import com.evradex.client.widget.PoseImageTimelineView

internal class PlaybackViewRootClosure1x14(private val root: PlaybackViewRoot) :
    (LayoutView<out _RelativeLayout, PoseImageTimelineView>) -> Unit {
    override fun invoke(p1: LayoutView<out _RelativeLayout, PoseImageTimelineView>) {
        p1.centerHorizontal()
        p1.placeBelow(root.view.timelineSeekBar)
    }
}
