/*
 * Drives the start screen's menu: each public handler reacts to a menu tap by pushing another view
 * controller, showing an alert, or sending a server request. Requests that change the account
 * usually call dismissStartView first to show the start overlay. Their callbacks call showStart to
 * hide it again, often only after App.refreshManifest completes. Some results go to separate
 * closure objects, which call back into the internal postUnlink methods and showStart. Apart from
 * its view, the object keeps no state and reads account data from manifest on each call.
 */
package com.evradex.client.controllers.start

import com.evradex.client.Strings
import com.evradex.client.api.ChangePromotionalEmailStatusRequest
import com.evradex.client.api.DeleteAllHistoryRequest
import com.evradex.client.api.DeleteUserRequest
import com.evradex.client.api.Link
import com.evradex.client.api.Message
import com.evradex.client.api.LinkType
import com.evradex.client.api.RecordLinkClickedRequest
import com.evradex.client.api.SubmitCodeRequest
import com.evradex.client.api.Subscription
import com.evradex.client.api.UnlinkAppleRequest
import com.evradex.client.api.UnlinkFacebookRequest
import com.evradex.client.api.UnlinkGoogleRequest
import com.evradex.client.api.UpdateEmailRequest
import com.evradex.client.api.parseStatus
import com.evradex.client.api.parseSubmitCodeResponse
import com.evradex.client.controllers.LoginViewController
import com.evradex.client.controllers.MessageViewController
import com.evradex.client.controllers.TextInputViewController
import com.evradex.client.controllers.menu.LanguageViewController
import com.evradex.client.controllers.menu.SubscriptionViewController
import com.evradex.client.controllers.menu.UpdatePasswordViewController
import com.evradex.client.manifest
import com.evradex.client.singleton.AlertAction
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.Platform
import com.evradex.client.singleton.Trackers
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.views.start.MenuPageView
import com.evradex.fromSeconds

/**
 * Start view. Shows menu options.
 */
object MenuPage : Page {
    override val view = MenuPageView()

    /**
     * Runs when MenuPage is first accessed, so the view is filled from current data before any
     * handler uses it.
     */
    init {
        refresh()
    }

    fun languageClicked() {
        // Language changes are refused while offline, with an alert instead of the language
        // screen.
        if (Network.isOffline()) {
            App.showAlert(
                message = Strings.noInternetLanguageChangeMessage
            )
        } else {
            App.pushViewController(LanguageViewController())
        }
    }

    /**
     * Logs the click and reports it to the server as a menu link without a callback. It then hands
     * all of the link's URLs to App.openFirstSupported.
     */
    fun linkClicked(link: Link) {
        Logger.logEvent("menu_link_clicked ${link.id}")
        Network.sendRequest(
            request = RecordLinkClickedRequest(id = link.idNonNull, type = LinkType.MENU)
        )
        App.openFirstSupported(link.urls)
    }

    /**
     * Only the OK action sends the delete request. A non-null response refetches the history page,
     * and a null one shows an error alert whose dismissal calls showStart.
     */
    fun clearAllHistoryClicked() {
        App.alert(
            title = Strings.clearPracticeHistory,
            message = Strings.deleteAllHistoryConfirmation,
            AlertAction(
                title = Strings.cancel
            ),
            AlertAction(
                title = Strings.ok
            ) {
                Network.sendRequestWithCallback(
                    request = DeleteAllHistoryRequest()
                ) {
                    if (it != null) {
                        HistoryPage.fetchHistory()
                    } else {
                        App.showErrorAlert {
                            showStart()
                        }
                    }
                }
            }
        )
    }

    /**
     * Uses a two-step confirmation. The first OK picks a warning from the subscriptions and shows
     * it in a second alert after a 0.1 second delay, and only the second OK deletes the account.
     */
    fun deleteAccountClicked() {
        App.alert(
            title = Strings.deleteAccountLabel,
            message = Strings.deleteAccountConfirmation,
            AlertAction(Strings.cancel),
            AlertAction(Strings.ok) {
                val hasActiveSub = manifest.subscriptions.any { it.isActive }
                val hasNonCanceledSub = manifest.subscriptions.any { it.isActive && it.autoRenew }
                // Example: no active subscription gives the permanent-delete warning. An active
                // one with autoRenew gives the active-subscription warning. Active subscriptions
                // that all have autoRenew false give the plain warning.
                val message = when {
                    !hasActiveSub -> Strings.permanentDeleteWarning
                    hasNonCanceledSub -> Strings.deleteAccountActiveSubscriptionWarning
                    else -> Strings.deleteAccountWarning
                }
                App.runAfterDelay(fromSeconds(0.1)) {
                    App.alert(
                        title = Strings.deleteAccountLabel,
                        message = message,
                        AlertAction(Strings.cancel),
                        AlertAction(Strings.ok) {
                            // The overlay stays up while the delete request runs, and each branch
                            // of the callback hides it with showStart.
                            dismissStartView()
                            Network.sendRequestWithCallback(
                                request = DeleteUserRequest()
                            ) {
                                // On success the overlay is hidden. logoutClicked then logs out
                                // and, when online, shows the overlay again while it fetches a new
                                // manifest.
                                if (it != null) {
                                    showStart()
                                    logoutClicked()
                                } else {
                                    App.showErrorAlert {
                                        showStart()
                                    }
                                }
                            }
                        }
                    )
                }
            }
        )
    }

    /**
     * Logs out and fetches a fresh manifest. When offline, it only shows an error alert and the
     * session is kept.
     */
    fun logoutClicked() {
        App.noOp()
        val platform = Platform.WEB
        Logger.logEvent("logged_out")
        if (Network.isOffline()) {
            App.showErrorAlert(
                message = Strings.switchAccountOfflineMessage
            )
        } else {
            // Read before App.logOut, so fetchManifest receives the credential held before logout.
            val credential = App.credential
            App.logOut()
            UserPrefs.clear()
            dismissStartView()
            // Completion is handled by MenuPageLogoutClickedClosure.
            App.fetchManifest(
                credential = credential,
                callback = MenuPageLogoutClickedClosure
            )
        }
    }

    fun changePassword() {
        App.pushViewController(UpdatePasswordViewController())
    }

    fun loginClicked() = StartViewController.promptLogin()

    /** Support: a message with a feedback box, whose text goes to the server. */
    fun supportClicked() {
        App.pushViewController(MessageViewController(Message(title = Strings.support(), displayFeedbackBox = true)))
    }

    /**
     * Sends the Facebook unlink request and passes its result to
     * MenuPagePostUnlinkFacebookRequestClosure. It is internal so closure objects in this package
     * can call it.
     */
    internal fun postUnlinkFacebookRequest() {
        Network.sendRequestWithCallback(
            request = UnlinkFacebookRequest()
        ) { unlinkFacebookResult ->
            MenuPagePostUnlinkFacebookRequestClosure(unlinkFacebookResult)
        }
    }

    /**
     * Same pattern as postUnlinkFacebookRequest, for Apple. MenuPageAppleClickedClosure calls this
     * after hiding the overlay.
     */
    internal fun postUnlinkAppleRequest() {
        Network.sendRequestWithCallback(
            request = UnlinkAppleRequest()
        ) { unlinkAppleResult ->
            MenuPagePostUnlinkAppleRequestClosure(unlinkAppleResult)
        }
    }

    /**
     * Same pattern as postUnlinkFacebookRequest, for Google.
     */
    internal fun postUnlinkGoogleRequest() {
        Network.sendRequestWithCallback(
            request = UnlinkGoogleRequest()
        ) { unlinkGoogleResult ->
            MenuPagePostUnlinkGoogleRequestClosure(unlinkGoogleResult)
        }
    }

    /**
     * Unlinking depends on manifest.hasPassword. With a password, the unlink request is sent at
     * once. Without one, the password screen is pushed with an explanatory message, and
     * MenuPageGoogleClickedClosure runs on completion.
     */
    fun googleClicked() {
        if (manifest.hasPassword) {
            postUnlinkGoogleRequest()
        } else {
            App.pushViewController(
                UpdatePasswordViewController(
                    token = Strings.googleUnlinkPasswordMessage,
                    onComplete = MenuPageGoogleClickedClosure
                )
            )
        }
    }

    /**
     * Same rule as googleClicked, applied to Facebook with its own message and completion closure.
     */
    fun facebookClicked() {
        if (manifest.hasPassword) {
            postUnlinkFacebookRequest()
        } else {
            App.pushViewController(
                UpdatePasswordViewController(
                    token = Strings.setPasswordToUnlinkFacebook,
                    onComplete = MenuPageFacebookClickedClosure
                )
            )
        }
    }

    /**
     * Prefills the input with the current email, and the entered text goes to emailUpdated.
     */
    fun emailClicked() {
        App.pushViewController(
            TextInputViewController(
                title = Strings.changeEmailLabel,
                message = Strings.email,
                detail = manifest.email
            ) {
                emailUpdated(it)
            }
        )
    }

    fun enterCodeClicked() {
        Logger.logMessage("enter code")
        App.pushViewController(
            TextInputViewController(
                title = Strings.enterCodeLabel,
                message = Strings.submit
            ) {
                enteredCode(it)
            }
        )
    }

    /**
     * Empty input is ignored. Otherwise the overlay is shown and the code is sent. On a response,
     * the outcome is logged with the code itself, the manifest is refreshed, and then the server's
     * message is shown. Dismissing that message hides the overlay.
     */
    internal fun enteredCode(code: String) {
        if (code.isNotEmpty()) {
            dismissStartView()

            Network.sendRequestWithCallback(
                request = SubmitCodeRequest(code)
            ) {
                if (it != null) {
                    val response = parseSubmitCodeResponse(it)
                    Logger.logEvent(
                        name = "submit_code",
                        params = mapOf(
                            "code" to code,
                            "success" to response.success
                        )
                    )
                    App.refreshManifest {
                        App.showAlert(
                            message = response.message,
                            callback = {
                                showStart()
                            }
                        )
                    }
                } else {
                    App.showErrorAlert {
                        showStart()
                    }
                }
            }
        }
    }

    internal fun emailUpdated(_email: String) {
        val email = _email.trim()
        if (email == manifest.email) return
        if (!LoginViewController.isValidEmail(email)) {
            App.showAlert(message = Strings.invalidEmailMessage)
            return
        }

        dismissStartView()

        Network.sendRequestWithCallback(
            request = UpdateEmailRequest(email)
        ) {
            if (it != null) {
                val response = parseStatus(it)
                // On success, the overlay is hidden only after the manifest refresh completes.
                if (response.success) {
                    App.refreshManifest {
                        showStart()
                    }
                } else {
                    // A failed status shows the server's message, if one was sent, and hides the
                    // overlay when the alert is dismissed.
                    response.message?.let {
                        App.showAlert(
                            message = it,
                            callback = {
                                showStart()
                            }
                        )
                    }
                }
            } else {
                App.showErrorAlert {
                    showStart()
                }
            }
        }
    }

    fun showSubscription(subscription: Subscription) {
        App.pushViewController(SubscriptionViewController(subscription))
    }

    fun showMessage() {
        // Precondition: manifest.latestMessage must be set, because the !! throws
        // NullPointerException otherwise.
        val message = manifest.latestMessage!!
        App.pushViewController(MessageViewController(message))
    }

    fun reloadApp() {
        App.reload()
    }

    fun promotionalEmailsClicked() {
        // Requests the opposite of the current state. For example, a currently subscribed user
        // (true) sends subscribe = false. The requested value is also passed to the completion
        // closure.
        val isSubscribed = !manifest.isPromotionalEmailSubscribed
        dismissStartView()
        Network.sendRequestWithCallback(
            ChangePromotionalEmailStatusRequest(subscribe = isSubscribed),
            MenuPagePromotionalEmailsClickedClosure(isSubscribed)
        )
    }

    fun googleFitClicked() {
        // Shows the overlay, then asks Trackers for authorization, and the result goes to
        // MenuPageGoogleFitClickedClosure.
        dismissStartView()
        Trackers.requestAuthorization {
            MenuPageGoogleFitClickedClosure(it)
        }
    }

    fun openWebsite() {
        // Precondition: manifest.websiteUrl must be non-null, or the !! throws.
        App.openUrl(manifest.websiteUrl!!)
    }

    /**
     * Calls showOverlay, as hideStart does. showStart is the matching call that hides it, and
     * request flows pair them around their network calls.
     */
    fun dismissStartView() {
        StartViewController.showOverlay()
    }

    fun showStart() {
        StartViewController.hideOverlay()
    }

    fun hideStart() {
        StartViewController.showOverlay()
    }

    fun showLoading() {
        App.goToPurchase()
    }

    /**
     * Redraws the view. It is called from init and by closures such as
     * MenuPageAppleHealthClickedClosure after a state change.
     */
    override fun refresh() {
        view.refresh()
    }

    override val isAvailable = true

    /**
     * Read from manifest on every access, so it follows manifest refreshes without any caching
     * here.
     */
    val userName: String?
        get() {
            return manifest.userName
        }
}
