/*
 * Holds shared layout sizes plus small helpers for views: show and hide, fades, swipe handling,
 * rounded backgrounds, text alignment and colors. Widths and icon size are chosen once, when this
 * file's values are first set up, by checking whether the activity is a tablet. Values derived
 * from other values copy them at that moment. Fades depend on a `BaseAnimation` that calls back
 * with a progress fraction `f`.
 */
package com.evradex.client.widget

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evradex.Duration
import com.evradex.seconds
import com.evradex.client.layout.LayoutView.Companion.dp
import com.evradex.client.resources.Color
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Image
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.activity
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

/**
 * Read only once, so a later change to the tablet check does not resize anything.
 */
@JvmField val narrowWidth: Int = if (activity.isTablet) 34 else 44
@JvmField val wideWidth: Int = if (activity.isTablet) 88 else 98

@JvmField var paddingLarge: Int = 54
@JvmField var paddingSmall: Int = 20

@JvmField val iconSize: Int = if (activity.isTablet) 24 else 28

@JvmField var textSizeSmall: Int = 14

@JvmField var spacingSmall: Int = 20
var spacingLarge: Int = 40
/**
 * Copies `spacingLarge` once; later writes to `spacingLarge` do not reach it.
 */
@JvmField val spacingXLarge: Int = spacingLarge

val paddingMedium: Int = 30
val defaultMargin: Int = paddingSmall
val buttonHeight: Int = paddingLarge
/**
 * Fixed at start-up: 40 + 50 = 90.
 */
val headerHeight: Int = spacingXLarge + 50
val contentWidth: Int = 300

fun largePadding(): Int = paddingLarge

fun mediumPadding(): Int = paddingMedium

fun getSpacingSmall(): Int {
   return spacingSmall
}

/**
 * Returns the current `spacingLarge`, not the `spacingXLarge` value copied at start-up.
 */
fun getSpacingXLarge(): Int {
   return spacingLarge
}

fun getWideWidth(): Int {
   return wideWidth
}

fun getPaddingSmall(): Int {
   return paddingSmall
}

fun getPaddingLarge(): Int {
   return paddingLarge
}

fun getTextSizeSmall(): Int {
   return textSizeSmall
}

fun getIconSize(): Int {
   return iconSize
}

fun getNarrowWidth(): Int {
   return narrowWidth
}

private val defaultDuration = 0.8.seconds

fun View.hide() {
   visibility = View.GONE
}

fun View.show() {
   visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.invisible() {
   visibility = View.INVISIBLE
}

/**
 * `clearAnimation` stops any fade that is still running, so two fades do not fight over alpha. An
 * already visible view fades on from its current alpha. For example, with a start of 0.4, progress
 * f = 0.5 gives 0.4 + 0.6 × 0.5 = 0.7, and f = 1 gives 1. Any other view starts from 0 and is made
 * visible when the animation starts.
 */
fun View.fadeIn(duration: Duration = defaultDuration, endAction: () -> Unit = {}) {
   clearAnimation()
   val start = if (visibility == View.VISIBLE) alpha else 0f
   startAnimation(
      BaseAnimation(
         duration = duration,
         onTransform = { f -> alpha = start + (1f - start) * f },
         startAction = { visibility = View.VISIBLE },
         endAction = { endAction() },
      )
   )
}

/**
 * Alpha is set to start × (1 − f), so f = 1 gives 0. The view becomes `INVISIBLE`, not `GONE`, so
 * it keeps its space in the layout. This happens before the caller's end action runs.
 */
fun View.fadeOut(duration: Duration = defaultDuration, endAction: () -> Unit = {}) {
   clearAnimation()
   val start = alpha
   startAnimation(
      BaseAnimation(
         duration = duration,
         onTransform = { f -> alpha = start - start * f },
         endAction = {
            visibility = View.INVISIBLE
            endAction()
         },
      )
   )
}

/**
 * A view holds only one touch listener, so this replaces any listener set before.
 */
fun View.setSwipeListener(consumesTouch: Boolean = false, swipeCallback: (OnSwipeTouchListener.Direction) -> Boolean) {
   setOnTouchListener(OnSwipeTouchListener(consumesTouch, swipeCallback))
}

/**
 * Does nothing when the parent is null or is not a `ViewGroup`.
 */
fun View.removeFromParent() {
   (parent as? ViewGroup)?.apply {
      removeView(this@removeFromParent)
   }
}

/**
 * Create a rounded rectangle [Drawable] with separate corner radii
 *
 * @param topLeftRadius radius of top left corner in dp
 */
fun roundedDrawable(
   topLeftRadius: Float,
   topRightRadius: Float,
   bottomRightRadius: Float,
   bottomLeftRadius: Float,
   color: Color,
   strokeColor: Color? = null,
   strokeWidth: Int = 1,
): GradientDrawable {
   return GradientDrawable().apply {
      // `GradientDrawable` takes eight values, an x/y pair for each corner in the order top-left,
      // top-right, bottom-right, bottom-left. Each radius is converted from dp, but the stroke
      // width is passed as is.
      cornerRadii = floatArrayOf(
         topLeftRadius.dp, topLeftRadius.dp,
         topRightRadius.dp, topRightRadius.dp,
         bottomRightRadius.dp, bottomRightRadius.dp,
         bottomLeftRadius.dp, bottomLeftRadius.dp,
      )
      setColor(color.argb)
      if (strokeColor != null) {
         setStroke(strokeWidth, strokeColor.argb)
      }
   }
}

/**
 * Create a rounded rectangle [Drawable] with a single corner radius
 *
 * @param radius corner radius in dp
 */
fun roundedDrawableSingle(
   radius: Number,
   color: Color,
   strokeColor: Color? = null,
   strokeWidth: Int = 1,
) = GradientDrawable().apply {
   cornerRadius = radius.dp
   setColor(color.argb)
   if (strokeColor != null) {
      setStroke(strokeWidth, strokeColor.argb)
   }
}

/**
 * This and the next four overloads all give a filled shape with no stroke.
 */
fun roundedBackground(radius: Number, color: Color) = roundedDrawableSingle(radius, color)

fun roundedRectDrawable(radius: Number, color: Color) = roundedDrawableSingle(radius, color)

fun roundedRect(radius: Number, color: Color) = roundedDrawableSingle(radius, color)

fun toDrawable(radius: Number, color: Color) = roundedDrawableSingle(radius, color)

fun roundedDrawable(corner: Number, color: Color) = roundedDrawableSingle(corner, color)

fun TextView.setTextAlign(align: TextAlign) {
   textAlignment = align.value
}

fun TextView.applyTextAlign(align: TextAlign) = setTextAlign(align)

fun TextView.textAlign(align: TextAlign) = setTextAlign(align)

/**
 * The getter returns the first `TextAlign` whose value matches the view's `textAlignment`, or null
 * if none does. Setting null leaves the alignment unchanged. The `JvmName`s keep the accessors
 * from clashing on the JVM with the `setTextAlign` function above.
 */
var TextView.textAlign: TextAlign?
   @JvmName("getTextAlignOrNull") get() = TextAlign.values().firstOrNull { it.value == textAlignment }
   @JvmName("setTextAlignOrNull") set(align) {
      if (align != null) setTextAlign(align)
   }

fun ImageView.setImage(image: Image) {
   imageResource = image.resourceId
}

fun View.setBackgroundColor(color: Color) {
   backgroundColor = color.argb
}

fun TextView.setTextColor(color: Color) {
   textColor = color.argb
}

fun TextView.setFontWeight(weight: FontWeight) {
   typeface = weight.typeface
}
