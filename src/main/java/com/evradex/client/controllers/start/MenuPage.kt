package com.evradex.client.controllers.start

import com.evradex.client.Strings
import com.evradex.client.api.ChangePromotionalEmailStatusRequest
import com.evradex.client.api.DeleteAllHistoryRequest
import com.evradex.client.api.DeleteUserRequest
import com.evradex.client.api.Link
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
import com.evradex.client.getManifest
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

    init {
        refresh()
    }

    fun languageClicked() {
        if (Network.isOffline()) {
            App.showAlert(
                message = Strings.noInternetLanguageChangeMessage
            )
        } else {
            App.pushViewController(LanguageViewController())
        }
    }

    fun linkClicked(link: Link) {
        Logger.logEvent("menu_link_clicked ${link.id}")
        Network.sendRequest(
            request = RecordLinkClickedRequest(itemId = link.id, linkType = LinkType.MENU)
        )
        App.openLinks(link.urls)
    }

    fun clearAllHistoryClicked() {
        App.alert(
            title = Strings.clearPracticeHistory,
            html = Strings.deleteAllHistoryConfirmation,
            AlertAction(
                text = Strings.cancel
            ),
            AlertAction(
                text = Strings.ok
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

    fun deleteAccountClicked() {
        App.alert(
            title = Strings.deleteAccountLabel,
            html = Strings.deleteAccountConfirmation,
            AlertAction(Strings.cancel),
            AlertAction(Strings.ok) {
                val hasActiveSub = getManifest().subscriptions.any { it.isActive }
                val hasNonCanceledSub = getManifest().subscriptions.any { it.isActive && !it.isCanceled }
                val message = when {
                    !hasActiveSub -> Strings.permanentDeleteWarning
                    hasNonCanceledSub -> Strings.deleteAccountActiveSubscriptionWarning
                    else -> Strings.deleteAccountWarning
                }
                App.runAfterDelay(fromSeconds(0.1)) {
                    App.alert(
                        title = Strings.deleteAccountLabel,
                        html = message,
                        AlertAction(Strings.cancel),
                        AlertAction(Strings.ok) {
                            dismissStartView()
                            Network.sendRequestWithCallback(
                                request = DeleteUserRequest()
                            ) {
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

    fun logoutClicked() {
        App.clearAppState()
        val platform = Platform.WEB
        Logger.logEvent("logged_out")
        if (Network.isOffline()) {
            App.showErrorAlert(
                message = Strings.switchAccountOfflineMessage
            )
        } else {
            val credential = App.getCredential()
            App.clearSession()
            UserPrefs.clear()
            dismissStartView()
            App.fetchManifest(
                credential = credential,
                callback = LogoutClickedHandler::logout
            )
        }
    }

    fun changePassword() {
        App.pushViewController(UpdatePasswordViewController())
    }

    internal fun postUnlinkFacebookRequest() {
        Network.sendRequestWithCallback(
            request = UnlinkFacebookRequest()
        ) { unlinkFacebookResult ->
            PostUnlinkFacebookRequestHandler.handleUnlinkFacebookResult(unlinkFacebookResult)
        }
    }

    internal fun postUnlinkAppleRequest() {
        Network.sendRequestWithCallback(
            request = UnlinkAppleRequest()
        ) { unlinkAppleResult ->
            PostUnlinkAppleRequestHandler.handleUnlinkAppleResult(unlinkAppleResult)
        }
    }

    internal fun postUnlinkGoogleRequest() {
        Network.sendRequestWithCallback(
            request = UnlinkGoogleRequest()
        ) { unlinkGoogleResult ->
            PostUnlinkGoogleRequestHandler.handleUnlinkGoogleResult(unlinkGoogleResult)
        }
    }

    fun googleClicked() {
        if (getManifest().hasPassword) {
            postUnlinkGoogleRequest()
        } else {
            App.pushViewController(
                UpdatePasswordViewController(
                    prefixText = Strings.googleUnlinkPasswordMessage,
                    callback = GoogleClickedHandler::handleClick
                )
            )
        }
    }

    fun facebookClicked() {
        if (getManifest().hasPassword) {
            postUnlinkFacebookRequest()
        } else {
            App.pushViewController(
                UpdatePasswordViewController(
                    prefixText = Strings.setPasswordToUnlinkFacebook,
                    callback = FacebookClickedHandler::handleClick
                )
            )
        }
    }

    fun emailClicked() {
        App.pushViewController(
            TextInputViewController(
                title = Strings.changeEmailLabel,
                okButtonLabel = Strings.email,
                preFilledText = getManifest().email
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
                okButtonLabel = Strings.submit
            ) {
                enteredCode(it)
            }
        )
    }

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
        if (email == getManifest().email) return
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
                if (response.success) {
                    App.refreshManifest {
                        showStart()
                    }
                } else {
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
        val message = getManifest().latestMessage!!
        App.pushViewController(MessageViewController(message))
    }

    fun reloadApp() {
        App.reload()
    }

    fun promotionalEmailsClicked() {
        val isSubscribed = !getManifest().isPromotionalEmailSubscribed
        dismissStartView()
        Network.sendRequestWithCallback(
            ChangePromotionalEmailStatusRequest(isSubscribed = isSubscribed),
            MenuPagePromotionalEmailsClickedClosure(isSubscribed)
        )
    }

    fun googleFitClicked() {
        dismissStartView()
        Trackers.requestAuthorization {
            GoogleFitClickedHandler.handleGoogleFitResult(it)
        }
    }

    fun openWebsite() {
        App.openUrl(getManifest().websiteUrl!!)
    }

    fun dismissStartView() {
        StartViewController.dismiss()
    }

    fun showStart() {
        StartViewController.show()
    }

    fun hideStart() {
        StartViewController.hide()
    }

    fun showLoading() {
        App.goToPurchase()
    }

    override fun refresh() {
        view.refresh()
    }

    override val isAvailable = true

    val userName: String?
        get() {
            return getManifest().userName
        }
}
