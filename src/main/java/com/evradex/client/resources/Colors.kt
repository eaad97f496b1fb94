/*
 * Named palette of Color values plus builders that take an alpha fraction. accent and
 * buttonBackground point to the same instance as blue, while textPrimary and textColor point to
 * white. Each alpha builder call creates a new Color. Of the builders, only azureAlpha clamps
 * alpha, so 1.5 turns into 1.0 and then 255.
 */
package com.evradex.client.resources

object Colors {
    fun blackAlpha(alpha: Double): Color {
        return Color(0, 0, 0, alpha)
    }

    fun azureAlpha(alpha: Double): Color {
        return Color(0, 128, 255, alpha.coerceIn(0.0, 1.0))
    }

    fun blueAlpha(alpha: Double): Color {
        return Color(38, 134, 216, alpha)
    }

    fun greyAlpha(alpha: Double): Color {
        return Color(242, 242, 242, alpha)
    }

    fun whiteAlpha(alpha: Double): Color {
        return Color(255, 255, 255, alpha)
    }

    val clear = Color(255, 255, 255, 0.0)

    val black = blackAlpha(1.0)

    val blue = blueAlpha(1.0)

    val brown = Color(51, 44, 37, .8)

    val charcoal =  Color(29, 29, 29)

    val darkGrey = Color(85, 85, 85)

    val facebookBlue = Color(66, 103, 178)

    val grey = Color(61, 61, 61)

    val lightGrey = Color(242, 242, 242)

    val clearBlack = Color(0, 0, 0, 0.0)

    val white = whiteAlpha(1.0)

    val translucentWhite = Color(255, 255, 255, 0.25)

    val mediumGrey = Color(90, 90, 90, 0.75)

    val translucentNearBlack = Color(15, 15, 15, 0.9)

    /**
     * Object properties are set in declaration order, so these aliases must stay below the values
     * they copy, or they would read null.
     */
    val accent = blue

    val textPrimary = white

    val textColor = textPrimary

    val buttonBackground = blue

    val Grey07 = greyAlpha(0.07)

    /**
     * dividerWithAlpha, alpha and whiteWithAlpha all return white with the given alpha.
     */
    fun dividerWithAlpha(alpha: Double) = whiteAlpha(alpha)

    fun alpha(alpha: Double) = dividerWithAlpha(alpha)

    fun whiteWithAlpha(alpha: Double) = whiteAlpha(alpha)
}
