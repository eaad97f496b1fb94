/*
 * Base class for the activity that client code reaches through the global activity property.
 * Subclasses supply navigation between view controllers, store billing (prices, purchases, buy
 * intents), screen facts and images. This class adds screen checks derived from display metrics,
 * the package version, the debug flag, and several aliases that only forward to other members.
 */
package com.evradex.client.singleton

import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evradex.client.ViewController
import com.evradex.client.controllers.YearlyMonthlyPricePair
import com.evradex.client.resources.MobileImages

public abstract class AbstractActivity : FragmentActivity() {
    public abstract val viewControllers: List<ViewController>

    public abstract val webClientId: String

    public abstract val images: MobileImages

    /**
     * Compares the shorter screen side in dp with 600, strictly: 1600x2560 px at density 2.0 gives
     * 800 dp and true, while 1200x1920 at 2.0 gives exactly 600 and false.
     */
    public fun isTablet(): Boolean = resources.displayMetrics.run { minOf(heightPixels, widthPixels) / density > 600 }

    /**
     * A Kotlin property named isTablet gets a JVM getter named isTablet(), which clashes with the
     * function above, so the getter is renamed.
     */
    public val isTablet: Boolean @JvmName("isTabletValue") get() = isTablet()

    public fun screenWidth(): Int = resources.displayMetrics.widthPixels

    public fun screenHeight(): Int = resources.displayMetrics.heightPixels

    public abstract fun fetchYearlyMonthlyPrice(productId: String, onSuccess: (YearlyMonthlyPricePair) -> Unit, onError: (Exception) -> Unit)

    public fun fetchPrice(productId: String, callback: (YearlyMonthlyPricePair) -> Unit, onError: (Exception) -> Unit) = fetchYearlyMonthlyPrice(productId, callback, onError)

    public abstract fun getPurchases(type: String): List<String>

    public abstract fun getBuyIntent(productId: String): Bundle

    public abstract val requestCode: Int

    public abstract val screenHeightDp: Int

    public abstract val screenWidthDp: Int

    public abstract val versionName: String

    /**
     * Reads PackageInfo.versionCode, deprecated in newer Android APIs; the suppression only
     * silences that warning.
     */
    @Suppress("DEPRECATION")
    public val versionCode: Int get() = packageManager.getPackageInfo(packageName, 0).versionCode

    public fun isDebugBuild(): Boolean = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The name of the [com.evradex.client.api.AppType] this app is built as. */
    public fun getAppTypeName(): String = startScreenName

    public abstract fun findViewController(className: String): ViewController?

    public abstract val isActive: Boolean

    public val isReady: Boolean get() = isActive

    public abstract val isSmallScreen: Boolean

    /**
     * Renamed on the JVM for the same getter clash as isTablet; isCompactLayout() returns the same
     * value.
     */
    @JvmName("isSmallScreenFun") public fun isSmallScreen(): Boolean = isSmallScreen

    public fun isCompactLayout(): Boolean = isSmallScreen

    public abstract val startScreenName: String

    public abstract val isOrientationLocked: Boolean

    public abstract fun popViewController(completion: () -> Unit)

    public abstract fun pushViewController(vc: ViewController)

    public abstract fun popToViewController(className: String, completion: () -> Unit)

    public abstract fun updateFullscreen()

    public fun navigateBack() = onBackPressed()
}
