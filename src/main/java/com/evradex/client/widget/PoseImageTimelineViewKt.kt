/*
 * Builds a PoseImageTimelineView from cells, a tap callback and a playback controller, adds it to
 * the receiver layout's view at full width and a fixed height, then runs the caller's constraints
 * block on it.
 */
package com.evradex.client.widget

import android.view.ViewGroup
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.matchParent

internal fun <T : ViewGroup> LayoutView<*, T>.poseImageTimelineView(
    cells: List<PoseImageCell>,
    onCellTap: () -> Unit,
    playbackViewController: PlaybackViewController,
    constraints: LayoutView<T, PoseImageTimelineView>.() -> Unit
) =
    PoseImageTimelineView(
        cells,
        onCellTap,
        playbackViewController
    ).apply {
        LayoutView.setDefaultParams(this)
        view.addView(this)
        LayoutView(this).let {
            // Height is one more than the cell spacing; constraints run afterwards so the caller
            // can still override these params.
            it.setLayoutParams(matchParent, PoseImageTimelineView.cellSpacing + 1)
            it.constraints()
        }
    }
