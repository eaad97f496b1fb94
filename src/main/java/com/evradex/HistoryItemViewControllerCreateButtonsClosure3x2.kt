/*
 * Sets an icon's image to the play drawable whenever this function is invoked.
 */
package com.evradex

import com.evradex.widget.Icon
import org.jetbrains.anko.imageResource

object HistoryItemViewControllerCreateButtonsClosure3x2 : (Icon) -> Unit {
  override fun invoke(icon: Icon) {
    icon.imageResource = R.drawable.play_icon
  }
}
