/*
 * Hosts the whole app in one activity that keeps a stack of view controllers, each shown as a view
 * layered inside a single full-screen frame. Pushing adds a controller and fades its view in.
 * Popping or unwinding drops every controller above a target index and fades their views out. Both
 * block touches on the window until the animation ends, and both call updateFullscreen so the top
 * controller's orientation and system bar settings apply. The activity also binds the Google Play
 * billing service for subscription prices, purchases and buy intents, handles deferred and Branch
 * links, and on create fetches the manifest that picks the first screen.
 */
package com.evradex

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.android.vending.billing.IInAppBillingService
import com.evradex.client.Orientation
import com.evradex.client.TopLevelView
import com.evradex.client.ViewController
import com.evradex.client.controllers.LoginViewController
import com.evradex.client.controllers.MessageViewController
import com.evradex.client.controllers.PurchaseViewController
import com.evradex.client.controllers.YearlyMonthlyPricePair
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._FrameLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addBackgroundImageView
import com.evradex.client.layout.centerInParent
import com.evradex.client.layout.withLayout
import com.evradex.client.manifest
import com.evradex.client.resources.Image
import com.evradex.client.resources.Images
import com.evradex.client.resources.MobileImages
import com.evradex.client.singleton.AbstractActivity
import com.evradex.client.singleton.App
import com.evradex.client.singleton.AppHelper
import com.evradex.client.singleton.CastHelper
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.NetworkHelper
import com.evradex.client.singleton.Trackers
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.singleton.UserPrefsHelper
import com.evradex.client.singleton.activity
import com.evradex.client.singleton.runOnMain
import com.evradex.client.widget.BaseAnimation
import com.facebook.applinks.AppLinkData
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessagingService
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.max
import kotlin.math.roundToInt
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject

class AppActivity : AbstractActivity() {
    /**
     * Assigned in onCreate when the layout is built; push, unwind and onDestroy all read it, so
     * none of them may run before onCreate.
     */
    private lateinit var viewControllerFrame: FrameLayout
    /**
     * Bottom-to-top stack, where the last element is the visible controller; names are kept unique
     * by pushViewController.
     */
    override val viewControllers = mutableListOf<ViewController>()
    /**
     * Null until the bind made in onCreate connects, and null again after a disconnect; the
     * billing methods below dereference it with !!.
     */
    private var billingService: IInAppBillingService? = null
    private var isFirstResume = true
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName,
            binder: IBinder,
        ) {
            billingService = IInAppBillingService.Stub.asInterface(binder)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            billingService = null
        }
    }
    override val webClientId: String
        get() = getString(R.string.default_web_client_id)

    override val images: MobileImages
        get() = AndroidImages

    /**
     * Reports the product's own price string plus a derived per-month price. When the details list
     * is missing or empty it returns without calling either callback. A missing service, bad JSON
     * or an unknown currency code throws inside the try and goes to onError.
     */
    override fun fetchYearlyMonthlyPrice(
        productId: String,
        onSuccess: (YearlyMonthlyPricePair) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        try {
            val skuDetails = billingService!!.getSkuDetails(
                3,
                activity.packageName,
                "subs",
                Bundle().apply { putStringArrayList("ITEM_ID_LIST", arrayListOf(productId)) },
            ).getStringArrayList("DETAILS_LIST") ?: return

            val sku = skuDetails.firstOrNull() ?: return

            val jsonSku = JSONObject(sku)
            val price = jsonSku.getString("price")
            // Rounding DOWN to two fraction digits keeps the monthly figure from ever rounding up:
            // 59990000 micros becomes 59990000 / 12000000.0 = 4.99916…, which is shown as 4.99 in
            // the product's currency.
            val formatter = NumberFormat.getCurrencyInstance().apply {
                roundingMode = RoundingMode.DOWN
                maximumFractionDigits = 2
                currency = Currency.getInstance(jsonSku.getString("price_currency_code"))
            }
            val micros = jsonSku.getLong("price_amount_micros")
            // Yearly price in micros spread over twelve months
            val amount = micros / 12000000.0
            val monthlyPrice = formatter.format(amount)
            onSuccess(YearlyMonthlyPricePair(price, monthlyPrice))
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Requires a connected billing service, since the !! throws otherwise; a null purchase-data
     * list comes back as an empty list.
     */
    override fun getPurchases(type: String): List<String> {
        return billingService!!.getPurchases(
            3,
            activity.packageName,
            type,
            null,
        ).getStringArrayList("INAPP_PURCHASE_DATA_LIST") ?: emptyList()
    }

    override fun getBuyIntent(productId: String): Bundle {
        return billingService!!.getBuyIntent(
            3,
            activity.packageName,
            productId,
            "subs",
            null,
        )
    }

    override val requestCode: Int
        get() = 224

    /**
     * Real metrics include the system bar area, and dividing by density converts pixels to dp:
     * 2400 px at density 3.0 gives 800 dp.
     */
    override val screenHeightDp: Int
        @Suppress("DEPRECATION")
        get() {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
            return (metrics.heightPixels / activity.resources.displayMetrics.density).roundToInt()
        }

    override val screenWidthDp: Int
        @Suppress("DEPRECATION")
        get() {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
            return (metrics.widthPixels / activity.resources.displayMetrics.density).roundToInt()
        }
    override val versionName: String
        get() = "5.1.0"

    /**
     * Matches on simple class name and returns the lowest such controller in the stack, or null.
     */
    override fun findViewController(className: String) = viewControllers
        .firstOrNull { it::class.simpleName == className }

    override val isActive
        get() = !isFinishing && !isDestroyed

    /**
     * Uses the configuration's dp sizes and takes the larger side, so the result does not change
     * with rotation.
     */
    override val isSmallScreen
        get() =
            max(resources.configuration.screenHeightDp, resources.configuration.screenWidthDp) < 667

    override val startScreenName: String
        get() = "INTRO"

    override val isOrientationLocked: Boolean
        get() = false

    /**
     * Targets the controller just below the top. With one or zero controllers the index is below
     * 0, so unwindToViewController rejects it and completion is never called.
     */
    override fun popViewController(completion: () -> Unit) =
        unwindToViewController(viewControllers.size - 2, completion)

    /**
     * Work is posted to the main thread because it changes views and the stack.
     */
    override fun pushViewController(vc: ViewController) {
        runOnMain {
            // A controller whose name is already on the stack is ignored in release builds and
            // throws in debug builds.
            if (viewControllers.any { it.name == vc.name }) {
                if (App.isDebugMode()) {
                    throw RuntimeException("Attempting to push duplicate ${vc::class.simpleName}")
                }
                return@runOnMain
            }
            // Touches are blocked from here until the fade-in ends, so no second push or pop can
            // start mid-transition.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
            // The controller is added before updateFullscreen so orientation and bar flags follow
            // the new top.
            viewControllers.add(vc)
            updateFullscreen()
            val vcView = vc.createView().view
            vcView.alpha = 0f
            viewControllerFrame.addView(vcView)
            vcView.animate().alpha(1f).setDuration(250).withEndAction {
                Logger.setScreen(vc::class.java.simpleName)
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                vc.onDestroy()
                if (viewControllers.size > 1) {
                    (viewControllers[viewControllers.size - 2].createView() as? TopLevelView)?.onHide()
                }
            }.start()
        }
    }

    /**
     * An absent class name gives index -1, which unwindToViewController rejects without calling
     * completion.
     */
    override fun popToViewController(className: String, completion: () -> Unit) =
        unwindToViewController(viewControllers.indexOfFirst { it::class.simpleName == className }, completion)

    /**
     * When the top controller accepts either orientation nothing here is changed, so the previous
     * settings stay. With an empty stack vc is null, which is not EITHER, so portrait with visible
     * bars is applied.
     */
    override fun updateFullscreen() {
        runOnMain {
            val vc = viewControllers.lastOrNull()
            if (vc?.orientation != Orientation.EITHER) {
                if (Build.VERSION.SDK_INT >= 18) {
                    requestedOrientation = when {
                        vc?.orientation == Orientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                        else -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                    }
                }
                // Layout-stable plus layout-fullscreen let content draw behind the status bar in
                // every non-EITHER case.
                var flags = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
                // Landscape screens hide the status and navigation bars
                if (vc?.orientation == Orientation.LANDSCAPE) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                    // Sticky immersive mode keeps the bars hidden after the user swipes them into
                    // view.
                    if (android.os.Build.VERSION.SDK_INT >= 19) {
                        flags = flags or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    }
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                window.decorView.systemUiVisibility = flags
            }
        }
    }

    private fun unwindToViewController(index: Int, completion: () -> Unit) {
        runOnMain {
            // The valid range is 0 to size - 1. Unwinding to the current top is allowed and
            // removes nothing, though touches are still blocked for the animation.
            if (index < 0 || index > viewControllers.size - 1) {
                if (App.isDebugMode()) {
                    throw RuntimeException("Attempt to unwind to invalid index $index ${viewControllers.size}")
                }
                return@runOnMain
            }
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
            // Example: with four controllers and index 1, drop(2) selects the top two, which are
            // removed from the stack at once while their views stay on screen until the fade ends.
            val newVC = viewControllers[index]
            val toRemove = viewControllers.drop(index + 1)
            viewControllers.removeAll(toRemove)
            updateFullscreen()
            val viewsToRemove = ArrayList<View>(toRemove.size)
            // Each removed controller's view is collected now, so the fade and removal use the
            // same views that were on screen.
            toRemove.forEach { viewsToRemove.add(it.createView().view) }
            (newVC.createView() as? TopLevelView)?.onShow()
            // The animation runs on the frame, but onTransform only fades the views being removed,
            // so the target's view stays fully opaque beneath them.
            viewControllerFrame.startAnimation(
                BaseAnimation(
                    duration = seconds(.25),
                    onTransform = { progress: Float ->
                        viewsToRemove.forEach { it.alpha = 1 - progress }
                    },
                    endAction = {
                        toRemove.forEach { it.onResume() }
                        viewsToRemove.forEach {
                            // Views are detached only after the fade, so they stay visible while
                            // alpha goes from 1 to 0.
                            viewControllerFrame.removeView(it)
                        }
                        Logger.setScreen(newVC::class.java.simpleName)
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        newVC.onPause()
                        completion()
                    },
                ),
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The result is also forwarded to the trackers and to the login and purchase controllers'
        // helpers, but only if those controllers are on the stack.
        super.onActivityResult(requestCode, resultCode, data)
        Trackers.handleActivityResult(requestCode, resultCode)
        App.findViewController(LoginViewController::class)
            ?.helper
            ?.onActivityResult(requestCode, resultCode, data)
        App.findViewController(PurchaseViewController::class)
            ?.helper
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The default is not called, so back handling belongs entirely to the top controller; with
        // an empty stack the press does nothing.
        viewControllers.lastOrNull()?.onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The shared activity reference is set first, before any helper that reads it runs.
        activity = this
        // Passing null means the framework restores no saved state, so the screen stack is always
        // rebuilt from the manifest callback below.
        super.onCreate(null)
        FirebaseApp.initializeApp(this)
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            if (appLinkData != null) {
                Logger.logMessage("appLink ref " + appLinkData.ref)
                Logger.logMessage("appLink refData " + appLinkData.refererData)
                Logger.logMessage("appLink argBundle " + appLinkData.argumentBundle)
                Logger.logMessage("appLink target " + appLinkData.targetUri)
            }
            // Campaign and channel query values from a deferred link target are handed to
            // Network.setHeader.
            appLinkData?.targetUri?.let { uri ->
                Network.setHeader(
                    uri.getQueryParameter("campaign"),
                    uri.getQueryParameter("channel"),
                )
            }
        }
        // The explicit package limits the bind to the Play Store app, and BIND_AUTO_CREATE starts
        // its service if needed; billingService is filled in asynchronously.
        bindService(
            Intent("com.android.vending.billing.InAppBillingService.BIND").apply {
                `package` = "com.android.vending"
            },
            serviceConnection,
            Context.BIND_AUTO_CREATE,
        )

        AppHelper.onCreate()
        UserPrefsHelper.initPreferences()
        NetworkHelper.registerDownloadReceiver()

        App.incrementStartNumViews()

        // The first screen depends on the fetched manifest: a message screen when it carries one,
        // otherwise the start screen.
        App.refreshManifest {
            Logger.logEvent("initial_manifest_fetched", mapOf("displayLoginOnStart" to manifest.displayLoginOnStart))
            if (manifest.message != null) {
                App.presentController(MessageViewController(manifest.message!!, isInitial = true))
            } else {
                App.presentController(StartViewController)
            }
            // This extra marks a launch from a push notification, and the link is opened only
            // after the first screen is presented.
            intent?.extras?.get("downDogNotificationDummyData")?.let { App.openPushNotificationLink() }
        }

        CastHelper.reset()

        AnkoInternals.wrapContextIfNeeded(this, 0)
        // The background image goes in first, then a centered progress bar, then a frame filling
        // the parent that holds the controller views. Each later layer draws over the earlier
        // ones, so the spinner shows only until a controller's view covers it.
        _RelativeLayout().also { parent ->
            AnkoInternals.addView(this, parent)
            parent.withLayout {
                it.addBackgroundImageView(currentImage)
                val progressBar = ProgressBar(activity)
                LayoutView.prepare(progressBar)
                (it.view as ViewGroup).addView(progressBar)
                LayoutView(progressBar).centerInParent()
                val frame = _FrameLayout()
                LayoutView.prepare(frame)
                (it.view as ViewGroup).addView(frame)
                LayoutView(frame).fill()
                viewControllerFrame = frame
            }
        }
    }

    override fun onDestroy() {
        // Unbinds only when a service was delivered and not yet disconnected.
        if (billingService != null) {
            unbindService(serviceConnection)
        }
        AppHelper.releaseMediaSession()
        NetworkHelper.onDestroy()
        // The stack is cleared and the frame emptied so no controller or view outlives the
        // activity.
        viewControllers.clear()
        viewControllerFrame.removeAllViews()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The stored intent is replaced so onStart's link handling reads the newest launch data.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // A copy of the stack is iterated, so callbacks that change viewControllers cannot disturb
        // the loop.
        viewControllers.toList().forEach { it.onStart() }
    }

    override fun onResume() {
        super.onResume()
        updateFullscreen()
        viewControllers.forEach { it.onStop() }
        // The first resume skips the refresh because onCreate has already requested the manifest;
        // every later resume fetches it again with no follow-up action.
        if (this.isFirstResume) {
            this.isFirstResume = false
        } else {
            App.refreshManifest {}
        }
        com.facebook.appevents.AppEventsLogger.activateApp(application)
    }

    override fun onStart() {
        super.onStart()
        io.branch.referral.Branch.getInstance().initSession({ _, _ ->
            // The link the app was opened with: a shared practice (sequenceId) or a history practice (practiceId), once
            intent.data?.let { link ->
                intent.data = null
                link.getQueryParameter("sequenceId")?.let { App.handleLinkedSequence(it) }
                link.getQueryParameter("practiceId")?.let { UserPrefs.setString(Key.LinkedPracticeId, it) }
            }
        }, intent.data, this)
    }

    /**
     * Any received message opens the push notification link, whatever its contents; each refreshed
     * token is passed to Network.
     */
    class PushNotificationService : FirebaseMessagingService() {
        override fun onMessageReceived(message: com.google.firebase.messaging.RemoteMessage) {
            App.openPushNotificationLink()
        }

        override fun onNewToken(token: String) {
            Network.setFcmToken(token)
        }
    }

    companion object {
        private fun backgroundImages(): List<Image> = listOf(
            Images.startBackground1,
            Images.startBackground2,
            Images.startBackground3,
            Images.startBackground4,
            Images.startBackground5,
            Images.startBackground6,
            Images.startBackground7,
            Images.startBackground8,
        )

        // Rotates through the backgrounds by the number of start screen views
        val currentImage: Image
            get() {
                // A missing count is treated as 0. Example: 10 views gives 10 % 8 = 2, which is
                // startBackground3.
                val imageIndex = UserPrefs.getInt(Key.StartNumViews) ?: 0
                return backgroundImages()[imageIndex % backgroundImages().size]
            }
    }
}
