/*
 * Backs PoseListView with a titled list of poses and shows a pose's info when one is picked.
 */
package com.evradex.client.controllers

import com.evradex.client.ViewController
import com.evradex.client.api.PoseListItem
import com.evradex.client.singleton.App
import com.evradex.client.views.PoseListView

class PoseListViewController(val title: String, list: List<PoseListItem>) : ViewController() {
    /**
     * Drops unnamed items and keeps the first item per name: A, unnamed, A, B becomes A, B.
     */
    val items = list.filter { it.name != null }.distinctBy { it.name }

    override val view = PoseListView(this)

    fun openPose(pose: String) {
        App.showPoseInfo(pose)
    }
}
