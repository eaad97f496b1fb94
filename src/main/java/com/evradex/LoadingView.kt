/*
 * Builds a full-screen loading screen in code, with a cropped background image, a back arrow, a
 * centred shadowed message and a thin progress bar along the bottom. The bar is two views. One is
 * a filled view whose width starts at zero. The other is an unfilled view anchored to its right
 * edge and to the parent's right, so widening the filled view shrinks the remainder. Setting
 * message updates the label at once, while setLoadedProportion animates the filled width from the
 * previous proportion of the screen width to the new one.
 */
package com.evradex

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evradex.layout.applyLayoutDefaults
import com.evradex.singleton.App
import com.evradex.widget.BaseAnimation
import com.evradex.widget.Label
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.alignBottom
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.alignTop
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.sdk15.listeners.onClick
import org.jetbrains.anko.view

@SuppressLint("ViewConstructor")
class LoadingView(backgroundImageResource: Int, onBackClicked: () -> Unit) : _RelativeLayout(App.currentContext()) {
  private val messageView: TextView

  private val progressView: View

  init {
    imageView {
      imageResource = backgroundImageResource
      scaleType = ImageView.ScaleType.CENTER_CROP
      // Being clickable makes the background consume taps, so they are not passed to views behind
      // this layout.
      isClickable = true
    }.lparams {
      width = matchParent
      height = matchParent
    }

    icon(R.drawable.left_arrow_icon) {
      onClick { onBackClicked() }
    }.lparams {
      width = dip(50)
      height = dip(50)
      topMargin = dip(4)
    }

    messageView = ankoView({ Label(it) }, theme = 0) {
      textSize = 28f
      bottomPadding = dip(8)
      gravity = Gravity.CENTER
      setShadowLayer(dip(4).toFloat(), 0f, dip(2).toFloat(), Color.BLACK)
    }.lparams {
      width = matchParent
      centerVertically()
    }

    progressView = view {
      applyLayoutDefaults()
      backgroundResource = R.color.progress_color
    }.lparams {
      // The bar starts empty, and setLoadedProportion later sets this width directly in pixels.
      width = dip(0)
      height = dip(9)
      alignParentBottom()
    }

    // Unfilled remainder of the progress bar, to the right of the filled part
    view {
      backgroundResource = R.color.unprogress_color
    }.lparams {
      alignTop(progressView)
      alignBottom(progressView)
      rightOf(progressView)
      alignParentRight()
    }
  }

  /**
   * The value is kept in a backing field as well as on the label, so the getter returns the last
   * value set.
   */
  var message = ""
    set(value) {
      field = value
      messageView.text = value
    }

  /**
   * This is remembered so the next animation starts from where the previous target ended.
   */
  private var loadedProportion = 0.0

  // Animates the progress bar width, as a share of the screen width, from the old proportion to the new one
  fun setLoadedProportion(proportion: Double, animationDuration: Duration) {
    val originalProportion = loadedProportion
    loadedProportion = proportion
    startAnimation(BaseAnimation(animationDuration, { animationProportion: Float ->
      progressView.layoutParams.width = ((originalProportion + (proportion - originalProportion) * animationProportion) * App.screenWidth()).toInt()
      progressView.requestLayout()
    }))
  }
}
