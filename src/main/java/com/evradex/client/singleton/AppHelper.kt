/*
 * Gives the rest of the client one place for work that needs the shared activity: moving between
 * view controllers, alerts and toasts, keyboard and screen flags, links and sharing, restoring
 * purchases, and the media session. Calls that touch the UI go through runOnMain, and purchase
 * lookups go through runOnBackground. Both run the action at once when already on the right
 * thread, and otherwise queue it wrapped by runIfActive. onCreate must run first, because appType
 * and the media session are set up there.
 */
package com.evradex.client.singleton

import android.app.Activity
import android.app.AlertDialog
import android.app.Service
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.media.session.MediaButtonReceiver

import com.evradex.Duration
import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.api.AppType
import com.evradex.client.api.PracticeRequest
import com.evradex.client.api.RecordPurchaseRequest
import com.evradex.client.api.Request
import com.evradex.client.controllers.LoadingViewController
import com.evradex.client.controllers.LoginViewControllerHelper
import com.evradex.client.controllers.PurchaseViewController
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.controllers.start.MenuPage
import com.facebook.login.LoginManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import org.json.JSONObject

import kotlin.math.max
import kotlin.math.min
import kotlin.system.exitProcess

internal object AppHelper : AppHelperInterface {

    /**
     * lateinit, so reading appType before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var internalAppType: AppType

    /** The app's [AppType], set in [onCreate]. */
    val appType: AppType
        get() = internalAppType

    fun navigateBack() = activity.navigateBack()

    override fun unwindToViewController(name: String, callback: () -> Unit) = activity.popToViewController(name, callback)

    /**
     * Always built on the main thread, and the shown dialog is kept in alertDialog for
     * dismissAlert. Cancelling with back or an outside touch runs the negative callback, or the
     * positive one when no negative action was given.
     */
    override fun alert(title: String?, message: String, negative: AlertAction?, positive: AlertAction) = runOnMain {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .apply {
                // The negative button is added only when a negative action exists.
                negative?.let {
                    setNegativeButton(it.title) { _, _ ->
                        it.callback()
                    }
                }
                setPositiveButton(positive.title) { _, _ ->
                    positive.callback()
                }
            }
            .setCancelable(true)
            .setOnCancelListener {
                (negative ?: positive).callback()
            }
            .show()
            .also { alertDialog = it }
    }

    /**
     * Only the most recently shown dialog is kept; each new alert replaces the reference.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Does nothing when no alert has been shown.
     */
    fun dismissAlert() {
        alertDialog?.dismiss()
    }

    fun showToast(message: String) = runOnMain {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun goToPurchase(callback: () -> Unit) = presentController(PurchaseViewController(onComplete = callback))

    override fun popViewController(callback: () -> Unit) = activity.popViewController(callback)

    /**
     * Closes every activity in the task, then ends the process; it never returns, hence the
     * Nothing type.
     */
    fun exitApp(): Nothing {
        activity.finishAffinity()
        exitProcess(0)
    }

    /**
     * Divides the longer side by the shorter, so the result ignores orientation: for 1080 by 2400
     * it gives 2400 / 1080 ≈ 2.22.
     */
    val screenAspectRatio: Double?
        get() = max(activity.screenWidth(), activity.screenHeight()).toDouble() / min(activity.screenWidth(), activity.screenHeight())
    val isReady: Boolean
        get() = activity.isReady

    fun hideKeyboard() {
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        if (activity.currentFocus != null) {
            val inputManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }
    }

    /**
     * Constant false, so printIfDebug never prints.
     */
    val isDebugMode: Boolean
        get() = false

    val isTestBuild: Boolean
        get() = false

    /**
     * Logs out of Facebook first, then signs out of the Google client.
     */
    fun logOut() {
        LoginManager.getInstance().logOut()
        try {
            // An IllegalStateException from the sign-in client is swallowed so logout still
            // completes.
            LoginViewControllerHelper.signInClient.signOut()
        } catch (e: IllegalStateException) {
            // Ignored when the sign-in client can't be used.
        }
    }

    fun printIfDebug(obj: Any?) {
        if (isDebugMode) {
            println(obj)
        }
    }

    /**
     * These ignore any arguments and return Unit.
     */
    fun noOp() = Unit

    fun noOp(string1: String, string2: String) = Unit

    fun openUrl(url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * Tries the URLs in order and stops at the first one an app can open. When none can be opened,
     * or the list is empty, nothing happens.
     */
    fun openFirstSupported(urls: List<String>) {
        for (url in urls) {
            try {
                openUrl(url)
                break
            } catch (e: ActivityNotFoundException) {
                // Try the next URL.
            }
        }
    }

    val platform: Platform
        get() = Platform.ANDROID

    /**
     * Requests review info asynchronously and launches the flow only when that request succeeds;
     * failures are dropped.
     */
    fun requestReview() {
        val manager: ReviewManager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                manager.launchReviewFlow(activity, reviewInfo)
            }
        }
    }

    /**
     * Closes the start view, then on the background thread collects past purchases of both "subs"
     * and "inapp" types. With none found, it alerts and returns to the start view. Otherwise it
     * logs the event and records them. Any exception is logged and shown in an alert before
     * returning to the start view.
     */
    fun restorePurchases() {
        MenuPage.dismissStartView()
        runOnBackground {
            try {
                val purchases = listOf("subs", "inapp").flatMap { type -> activity.getPurchases(type) }
                if (purchases.isEmpty()) {
                    App.showAlert(
                        Strings.noPastPurchases,
                        Strings.noPastPurchasesMessage,
                    ) {
                        MenuPage.showStart()
                    }

                } else {
                    Logger.logEvent("restored_purchases")
                    recordPurchases(purchases, 0)
                }
            } catch (e: Exception) {
                Logger.logError("Error getting past purchases: ${e.message}")
                App.showAlert("An Error Occurred", e.message) {
                    MenuPage.showStart()
                }
            }
        }
    }

    // Records the purchases one after another, starting at [index].
    private fun recordPurchases(purchases: List<String>, index: Int) {
        // The next request is sent only from the previous one's callback, so requests never
        // overlap. With three purchases, indices 0, 1 and 2 are sent, then the manifest is
        // refetched and the start view shown. The list must not be empty, which restorePurchases
        // guarantees.
        recordPurchase(purchases[index]) {
            if (index + 1 < purchases.size) {
                recordPurchases(purchases, index + 1)
            } else {
                App.fetchManifest(false) {
                    MenuPage.showStart()
                }
            }
        }
    }

    /**
     * JSONObject.get throws JSONException if a key is missing. A value that is not a string
     * becomes null through as?.
     */
    fun recordPurchase(purchaseData: String, callback: (String?) -> Unit) {
        val data = JSONObject(purchaseData)
        val request = RecordPurchaseRequest(
            purchaseToken = data.get("purchaseToken") as? String,
            itemId = data.get("productId") as? String,
            orderId = data.get("orderId") as? String,
            developmentMode = false,
        )
        Network.sendRequestWithCallback(request, callback)
    }

    fun runAction(action: () -> Unit) = action()

    /**
     * Posted on the main handler; the action is skipped if the activity is no longer active when
     * the delay ends.
     */
    fun runAfterDelay(delay: Duration, action: () -> Unit) {
        mainHandler.postDelayed(
            action.runIfActive(),
            delay.toMillis(),
        )
    }

    /**
     * The loading controller receives the request and is pushed onto the activity's stack.
     */
    fun showPractice(sequenceId: String, playlistTypeId: Int?, visualTypeId: Int) {
        showLoading(
            request = PracticeRequest(
                sequenceId = sequenceId,
                playlistTypeId = playlistTypeId,
                visualTypeId = visualTypeId,
            ),
        )
    }

    private fun showLoading(request: Request) = presentController(LoadingViewController(request))

    fun showSequenceSettings() = showLoading(SequenceSettings.buildGenerateRequest())

    fun presentController(controller: ViewController) {
        activity.pushViewController(controller)
    }

    fun findViewController(className: String) = activity.findViewController(className)

    private var mediaSession: MediaSessionCompat? = null

    /**
     * valueOf throws IllegalArgumentException if the activity's app type name matches no AppType.
     * The session is tied to the MediaButtonReceiver component and made active at once.
     */
    fun onCreate() {
        internalAppType = AppType.valueOf(activity.getAppTypeName())
        val name = "mediaSession"
        val mbrName = ComponentName(activity, MediaButtonReceiver::class.java.name)
        mediaSession = MediaSessionCompat(activity, name, mbrName, null).also {
            it.isActive = true
            // Routes media session commands to the playback screen.
            it.setCallback(object : MediaSessionCompat.Callback() {
                // Each command looks up the playback controller. When none is on the stack, the
                // lookup gives null and the command is ignored.
                override fun onPlay() {
                    (App.findViewController(PlaybackViewController::class) as PlaybackViewController?)?.play()
                }

                override fun onStop() {
                    (App.findViewController(PlaybackViewController::class) as PlaybackViewController?)?.exitToStartScreen()
                }

                override fun onPause() {
                    (App.findViewController(PlaybackViewController::class) as PlaybackViewController?)?.pause()
                }
            })
        }
    }

    /** Forwards media key events to mediaSession. */
    class MediaButtonService : Service() {
        /**
         * Binding is not supported.
         */
        override fun onBind(intent: Intent?): Nothing? = null

        override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
            // Hands the media button intent to the session so its callbacks run. Before onCreate
            // the session is still null.
            MediaButtonReceiver.handleIntent(mediaSession, intent)
            return super.onStartCommand(intent, flags, startId)
        }
    }

    fun releaseMediaSession() {
        // The session is made inactive before it is released.
        mediaSession?.isActive = false
        mediaSession?.release()
    }

    /**
     * Update the playback state.
     * @param isPlaying Whether the video is playing or not
     * @param elapsedPlayTime The playback position
     */
    fun updatePlaybackState(isPlaying: Boolean, elapsedPlayTime: Duration) {
        // A paused state gets speed 0 so the reported position stays fixed. A playing state gets
        // speed 1 so the position advances in real time from elapsedPlayTime.
        val state = if (isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
        val playbackSpeed = if (isPlaying) 1f else 0f

        val stateBuilder = PlaybackStateCompat.Builder().apply {
            setState(
                state,
                elapsedPlayTime.toMillis(),
                playbackSpeed,
            )
            // Only play and stop are advertised as available actions.
            setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_STOP)
        }
        setPlaybackState(stateBuilder.build())
    }

    fun stopPlayback() {
        // Reports position 0 and speed 0.
        setPlaybackState(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_STOPPED, 0, 0f).build())
    }

    private fun setPlaybackState(state: PlaybackStateCompat) {
        // Does nothing until onCreate has created the session.
        mediaSession?.setPlaybackState(state)
    }

    fun shareText(text: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        // The chooser lets the user pick the target app, titled with Strings.share.
        val shareIntent = Intent.createChooser(sendIntent, Strings.share)
        activity.startActivity(shareIntent)
    }

    /**
     * While the flag is set, the display stays on as long as this window is visible.
     */
    fun setKeepScreenOn(keepScreenOn: Boolean) = if (keepScreenOn) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

}

/**
 * The no-argument Handler binds to the looper of whatever thread first initializes these top-level
 * properties, so that must be the main thread.
 */
private val mainHandler = Handler()

/**
 * A dedicated thread, started here, whose tasks run one at a time in posting order.
 */
private val backgroundHandler = Handler(HandlerThread("BackgroundThread").also { it.start() }.looper)

fun runOnBackground(action: () -> Unit) {
    // Running inline on the background thread avoids queuing behind itself, but this path skips
    // the isActive check.
    if (Looper.myLooper() == backgroundHandler.looper)
        action()
    else
        backgroundHandler.post(action.runIfActive())
}

fun runOnMain(action: () -> Unit) {
    // Same pattern as runOnBackground, for the main thread.
    if (Looper.myLooper() == mainHandler.looper)
        action()
    else
        mainHandler.post(action.runIfActive())
}

/**
 * The isActive check happens when the wrapped action runs, not when it is posted.
 */
private fun (() -> Unit).runIfActive(): () -> Unit {
    return {
        if (activity.isActive) {
            this()
        }
    }
}
