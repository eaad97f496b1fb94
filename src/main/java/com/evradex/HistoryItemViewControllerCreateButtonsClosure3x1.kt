/*
 * Sets a label's text to the play button string when invoked.
 */
package com.evradex

import com.evradex.widget.Label

object HistoryItemViewControllerCreateButtonsClosure3x1 : (Label) -> Unit {
  override fun invoke(label: Label) {
    label.apply {
      text = Strings.playButtonText()
    }
  }
}
