/*
 * Holds a cell's title, image path and optional click actions.
 */
package com.evradex.client.widget

data class PoseImageCell(
   val title: String?,
   val imagePath: String?,
   val clickFn: (() -> Unit)?,
   val iconClickFn: (() -> Unit)?,
)
