/*
 * Layout helpers for start pages on a relative layout. addPageContent adds a child relative layout
 * anchored to the parent's top and bottom, then runs the caller's block inside it. addPageTitle
 * adds a white, one-line title label pinned to the top.
 */
package com.evradex.client.views.start

import android.text.TextUtils
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.add
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.alignParentTop
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.widget.Label
import com.evradex.client.widget.iconSize
import com.evradex.client.widget.narrowWidth
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.wideWidth
import org.jetbrains.anko.singleLine

inline fun LayoutView<*, out _RelativeLayout>.addPageContent(
    includeTopMargin: Boolean,
    crossinline block: LayoutView<out _RelativeLayout, out _RelativeLayout>.() -> Unit
): _RelativeLayout {
  return add(_RelativeLayout()) {
    alignParentTop(wideWidth)
    // Without a top margin the value is cleared
    topMargin = if (includeTopMargin) paddingSmall else null
    alignParentBottom(12)
    // The block runs after anchoring, so it can override those margins.
    block()
  }
}

fun LayoutView<*, out _RelativeLayout>.addPageTitle(): Label {
  return add(Label(iconSize, FontWeight.REGULAR, Colors.white)) {
    setup {
      // Together, these three settings keep the title on one line and end overlong text with an
      // ellipsis.
      setMaxLines(1)
      this.singleLine = true
      setEllipsize(TextUtils.TruncateAt.END)
    }
    alignParentTop(narrowWidth)
    topMargin = paddingSmall
  }
}
