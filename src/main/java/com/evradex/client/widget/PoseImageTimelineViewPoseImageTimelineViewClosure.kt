/*
 * A constraints block that does nothing, for callers that need no layout changes.
 */
package com.evradex.client.widget

import com.evradex.client.layout.LayoutView

internal class PoseImageTimelineViewPoseImageTimelineViewClosure : Function1<LayoutView<*, *>, Unit> {
  override fun invoke(p1: LayoutView<*, *>) {
    // Do nothing
  }
}
