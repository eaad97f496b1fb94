/*
 * Gives the client one static entry point for app-wide actions. Navigation, alerts, playback
 * state, timers, sharing and purchases mostly forward unchanged to AppHelper, and many further
 * names are plain aliases for those forwards. The logic kept here fetches the manifest with a
 * fallback to a stored copy and stores the credential. It also routes push-notification and
 * linked-sequence links using the global manifest and screens that are looked up by the simple
 * name of their class.
 */
package com.evradex.client.singleton

import com.evradex.Duration
import com.evradex.client.AudioSampleManager
import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.api.AppType
import com.evradex.client.api.LinkType
import com.evradex.client.api.ManifestRequest
import com.evradex.client.api.RecordLinkClickedRequest
import com.evradex.client.api.parseManifest
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.manifest
import kotlin.reflect.KClass

public object App : AppHelperInterface {
    private val helper = AppHelper
    public val appType: AppType
        get() = helper.appType

    public val screenAspectRatio: Double?
        get() = helper.screenAspectRatio

    public fun isActivityReady(): Boolean = helper.isReady

    public val platform: Platform
        get() = helper.platform

    public fun appType(): AppType = appType

    public fun noOp() {
        helper.noOp()
    }

    public fun hideKeyboard() {
        helper.hideKeyboard()
    }

    public fun printIfDebug(message: Any?) {
        helper.printIfDebug(message)
    }

    /**
     * Declared to return Nothing, so the compiler treats code after a call as unreachable and the
     * call fits where any value is expected.
     */
    public fun exitApp(): Nothing = helper.exitApp()

    public fun showSequenceSettings() {
        helper.showSequenceSettings()
    }

    public fun showPractice(
        practiceId: String,
        playlistTypeId: Int?,
        visualTypeId: Int,
    ) {
        helper.showPractice(practiceId, playlistTypeId, visualTypeId)
    }

    /**
     * The sequence id is passed on as the practice id; only the name differs.
     */
    public fun startPractice(sequenceId: String, playlistTypeId: Int?, visualTypeId: Int) = showPractice(sequenceId, playlistTypeId, visualTypeId)

    /**
     * Opens a push notification link, if one is set and playback is not showing.
     */
    public fun openPushNotificationLink() {
        val pushNotificationLink = manifest.pushNotificationLink ?: return

        // While a playback screen exists, the link is neither recorded nor opened, and nothing
        // here clears it, so a later call can still open it.
        if (findViewController(PlaybackViewController::class) != null) {
            return
        }
        // The click is recorded before the link is opened, and the single link is handed over as a
        // one-item list.
        Network.sendRequest(RecordLinkClickedRequest(pushNotificationLink, LinkType.PUSH_NOTIFICATION))
        helper.openFirstSupported(listOf(pushNotificationLink))
    }

    public fun storeCredential(credential: String) {
        UserPrefs.setString(Key.Cred, credential)
        Logger.updateUserId()
    }

    public fun openSequenceUrl(id: String) {
        // The id is appended as is: for example, id abc gives the base URL followed by
        // ?sequenceId=abc. The URL is shared as text, not opened.
        shareText("${manifest.sequenceBaseUrl}?sequenceId=$id")
    }

    public fun logOut() {
        helper.logOut()
    }

    public fun resetSession() = logOut()

    public fun <T : ViewController> unwindTo(vc: KClass<T>) {
        // simpleName is null for anonymous and local classes, so the !! throws for them; the
        // callback of unwindToViewController takes its default from AppHelperInterface.
        unwindToViewController(vc.simpleName!!)
    }

    public fun <T : ViewController> popToViewController(vc: KClass<T>) = unwindTo(vc)

    public fun noOpWithArgs(
        arg1: String,
        arg2: String,
    ) {
        helper.noOp(arg1, arg2)
    }

    public fun openFirstSupported(urls: List<String>) {
        helper.openFirstSupported(urls)
    }

    public fun showAlert(
        title: String? = null,
        message: String?,
        callback: (() -> Unit)? = null,
    ) {
        // A null message becomes an empty string; there is no secondary action, and the single OK
        // button runs the callback when one was given.
        alert(title, message ?: "", primaryAction = AlertAction(Strings.ok) { callback?.invoke() })
    }

    public fun showErrorAlert(
        message: String = Strings.serverErrorMessage,
        callback: (() -> Unit)? = null,
    ) {
        showAlert(Strings.connectionProblemTitle, message, callback)
    }

    /**
     * cancelAction fills the secondary slot and confirmAction the primary one, with no title.
     */
    public fun showConfirmation(message: String, cancelAction: AlertAction, confirmAction: AlertAction) = alert(null, message, cancelAction, confirmAction)

    public fun showConfirmDialog(title: String?, message: String, onConfirm: () -> Unit) = alert(title, message, AlertAction(Strings.cancel), AlertAction(Strings.ok, onConfirm))

    /** Dismisses the alert that is showing, if any. */
    public fun dismissAlert() {
        helper.dismissAlert()
    }

    /** Shows a short message over the screen. */
    public fun showToast(message: String) {
        helper.showToast(message)
    }

    public fun setKeepScreenOn(on: Boolean) {
        helper.setKeepScreenOn(on)
    }

    public fun presentController(controller: ViewController) {
        helper.presentController(controller)
    }

    public fun pushViewController(vc: ViewController) = presentController(vc)

    public fun pushView(vc: ViewController) = presentController(vc)

    public fun present(vc: ViewController) = presentController(vc)

    public fun pushController(vc: ViewController) = presentController(vc)

    public fun runAction(action: () -> Unit) {
        helper.runAction(action)
    }

    public fun requestReview() {
        helper.requestReview()
    }

    public fun restorePurchases() {
        helper.restorePurchases()
    }

    public fun refreshManifest(callback: () -> Unit) {
        fetchManifest(true, callback = callback)
    }

    public fun fetchManifest(
        retry: Boolean = true,
        credential: String? = null,
        callback: () -> Unit,
    ) {
        // Key.Manifest keys the request and also names the stored copy read below as a fallback.
        Network.sendKeyedRequest(ManifestRequest(credential), Key.Manifest) { response ->
            val manifestToUse = response?.parseManifest() ?: if (retry) UserPrefs.getString(Key.Manifest)?.let {
                Logger.logMessage("Loading stored manifest")
                it.parseManifest()
            } else {
                null
            }

            // With no manifest, an error alert is shown whose OK button exits the app, and the
            // early return leaves the current manifest unchanged and never runs callback.
            if (manifestToUse == null) {
                showErrorAlert {
                    App.exitApp()
                }
                return@sendKeyedRequest
            }

            manifest = manifestToUse
            // A credential carried in the manifest is stored, which also updates the logger's user
            // id.
            manifest.userCredential?.let { storeCredential(it) }

            // Only a fresh response refreshes the sequence settings and releases every audio
            // sample manager; a manifest loaded from storage skips both.
            if (response != null) {
                SequenceSettings.onManifestFetched()
                AudioSampleManager.instances.values.forEach { asm ->
                    asm.release()
                }
            }

            // The start screen, if present, is told in both cases, and callback runs last.
            findViewController(StartViewController::class)?.onManifestFetched()

            callback()
        }
    }

    public fun <T : ViewController> findViewController(vc: KClass<T>): T? {
        // Lookup is by simple name, so classes with the same simple name in different packages
        // match the same screen; the cast is unchecked and not verified here.
        @Suppress("UNCHECKED_CAST")
        return findViewController(vc.simpleName!!) as T?
    }

    public fun findViewController(name: String): ViewController? = helper.findViewController(name)

    public fun updatePlaybackState(
        active: Boolean,
        position: Duration,
    ) {
        helper.updatePlaybackState(active, position)
    }

    public fun setPlaybackPlaying(active: Boolean, position: Duration) = updatePlaybackState(active, position)

    /** Marks the playback as stopped. */
    public fun stopPlayback() {
        helper.stopPlayback()
    }

    public fun runAfterDelay(
        delay: Duration,
        action: () -> Unit,
    ) {
        helper.runAfterDelay(delay, action)
    }

    public fun runAfter(delay: Duration, action: () -> Unit) = runAfterDelay(delay, action)

    public fun afterDelay(delay: Duration, action: () -> Unit) = runAfterDelay(delay, action)

    public fun schedule(delay: Duration, action: () -> Unit) = runAfterDelay(delay, action)

    public fun handleLinkedSequence(id: String) {
        val start = findViewController(StartViewController::class)
        // With no start screen or an offline-only manifest, the id is saved under
        // Key.LinkedSequenceId instead of being opened.
        if (start == null || manifest.isOfflineOnly) {
            UserPrefs.setString(Key.LinkedSequenceId, id)
        } else {
            // When no playback screen exists, the safe call yields null and the app unwinds to the
            // start screen; then the sequence opens from the start screen found above.
            findViewController(PlaybackViewController::class)?.exitToStartScreen()
                ?: unwindTo(StartViewController::class)
            start.openSequence(id)
        }
    }

    public fun shareText(text: String) {
        helper.shareText(text)
    }

    public fun incrementStartNumViews() {
        // A missing count is read as 0, so the first call stores 1.
        UserPrefs.setInt(Key.StartNumViews, (UserPrefs.getInt(Key.StartNumViews) ?: 0) + 1)
    }

    public val credential: String?
        get() = UserPrefs.getString(Key.Cred)

    public fun isDebugMode(): Boolean = helper.isDebugMode

    public fun isTestBuild(): Boolean = helper.isTestBuild

    public fun log(message: String) = Logger.logMessage(message)

    public fun logMessage(message: String) = Logger.logMessage(message)

    /** Whether a cast device is around to play on. */
    public fun isCastAvailable(): Boolean = Cast.castState != CastState.NO_DEVICES_AVAILABLE

    /** Whether Google Play services are missing on this device. */
    public fun needsPlayServices(): Boolean = !Trackers.isGooglePlayServicesAvailable

    /** Whether the app must be updated; the manifest names no required version. */
    public fun needsUpdate(): Boolean = false

    /** Fetches the manifest once a membership has been bought, so that it shows. */
    public fun onMembershipPurchased() {
        refreshManifest {}
    }

    /** Reloads the app: fetches the manifest again and goes back to the start screen. */
    public fun reload() {
        // The unwind runs only when a manifest was obtained, since a failed fetch returns before
        // calling its callback.
        fetchManifest { unwindTo(StartViewController::class) }
    }

    /** Fetches the saved practices (favorites) again from the server. */
    public fun syncFavorites(ids: List<String>) {
        SavedPractices.fetchSavedPractices()
    }

    /** Opens the pose's page in the pose library. */
    public fun showPoseInfo(pose: String) {
        openUrl(pose)
    }

    public fun navigateBack() {
        helper.navigateBack()
    }

    public fun openUrl(url: String) {
        helper.openUrl(url)
    }

    /**
     * This and the three overrides below implement AppHelperInterface by forwarding, so any
     * default arguments come from that interface.
     */
    override fun unwindToViewController(
        controllerName: String,
        callback: () -> Unit,
    ) {
        helper.unwindToViewController(controllerName, callback)
    }

    override fun alert(
        title: String?,
        message: String,
        secondaryAction: AlertAction?,
        primaryAction: AlertAction,
    ) {
        helper.alert(title, message, secondaryAction, primaryAction)
    }

    override fun goToPurchase(callback: () -> Unit) {
        helper.goToPurchase(callback)
    }

    override fun popViewController(callback: () -> Unit) {
        helper.popViewController(callback)
    }
}
