package com.evradex.client.resources

actual object Colors {
    actual fun blackAlpha(alpha: Double): Color {
        return Color(0, 0, 0, alpha)
    }

    actual fun azureAlpha(alpha: Double): Color {
        return Color(0, 128, 255, alpha.coerceIn(0.0, 1.0))
    }

    actual fun blueAlpha(alpha: Double): Color {
        return Color(38, 134, 216, alpha)
    }

    actual fun greyAlpha(alpha: Double): Color {
        return Color(242, 242, 242, alpha)
    }

    actual fun whiteAlpha(alpha: Double): Color {
        return Color(255, 255, 255, alpha)
    }

    actual val clear = Color(255, 255, 255, 0.0)

    actual val black = blackAlpha(1.0)

    actual val blue = blueAlpha(1.0)

    actual val brown = Color(51, 44, 37, .8)

    actual val charcoal =  Color(29, 29, 29)

    actual val darkGrey = Color(85, 85, 85)

    actual val facebookBlue = Color(66, 103, 178)

    actual val grey = Color(61, 61, 61)

    actual val lightGrey = Color(242, 242, 242)

    actual val clearBlack = Color(0, 0, 0, 0.0)

    actual val white = whiteAlpha(1.0)

    actual val translucentWhite = Color(255, 255, 255, 0.25)

    actual val mediumGrey = Color(90, 90, 90, 0.75)

    actual val translucentNearBlack = Color(15, 15, 15, 0.9)
}
