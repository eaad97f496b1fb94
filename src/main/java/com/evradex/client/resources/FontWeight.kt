/*
 * Maps each weight to a bundled font asset. The Typeface loads once, on first access, from the
 * activity's assets, so the activity must be ready by then.
 */
package com.evradex.client.resources

import android.graphics.Typeface
import com.evradex.client.singleton.activity

enum class FontWeight(private val fileName: String) {
    LIGHT("Montserrat-Light.ttf"),
    REGULAR("Montserrat-Regular.ttf"),
    MEDIUM("Montserrat-Medium.ttf"),
    SEMIBOLD("Montserrat-SemiBold.ttf"),
    BOLD("Montserrat-Bold.ttf"),
    ;

    val typeface by lazy {
        Typeface.createFromAsset(activity.assets, fileName)!!
    }
}
