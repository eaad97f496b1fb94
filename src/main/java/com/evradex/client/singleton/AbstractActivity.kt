package com.evradex.client.singleton

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evradex.client.ViewController
import com.evradex.client.controllers.YearlyMonthlyPricePair
import com.evradex.client.resources.MobileImages

public abstract class AbstractActivity : FragmentActivity() {
    public abstract fun runWhenReady(runnable: () -> Unit)

    public abstract val images: MobileImages

    public abstract fun isTablet(): Boolean

    public abstract fun screenWidth(): Int

    public abstract fun screenHeight(): Int

    public abstract fun navBarHeight(): Int

    public abstract fun finishActivity()

    public abstract fun showMessage(message: String, ok: () -> Unit)

    public abstract fun pushController(controller: ViewController)

    public abstract fun isInForeground(): Boolean

    public abstract fun fetchPrices(productId: String, onSuccess: (YearlyMonthlyPricePair) -> Unit, onError: (Exception) -> Unit)

    public abstract fun appVersion(): String

    public abstract fun deviceId(): String

    public abstract fun bundleFor(id: String): Bundle

    public abstract fun userAgent(): String

    public abstract fun isOnline(): Boolean

    public abstract fun controllers(): List<ViewController>

    public abstract fun findController(name: String): ViewController

    public abstract fun skusFor(id: String): List<String>
}
