/*
 * Packs RGB and an alpha fraction into one ARGB int; alpha 0.5 becomes 128.
 */
package com.evradex.client.resources

import kotlin.math.roundToInt

class Color(red: Int, green: Int, blue: Int, alpha: Double = 1.0) {
    val argb = android.graphics.Color.argb((255 * alpha).roundToInt(), red, green, blue)
}
