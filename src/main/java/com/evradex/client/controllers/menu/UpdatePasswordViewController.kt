/*
 * Collects a new password and its confirmation from the view, checks them, and sends an update
 * request. The optional token only changes the title label. onComplete runs after going back in
 * the reply branch that also starts a manifest refresh.
 */
package com.evradex.client.controllers.menu

import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.api.UpdatePasswordRequest
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Network
import com.evradex.client.views.menu.UpdatePasswordView

class UpdatePasswordViewController(
    val token: String? = null,
    private val onComplete: (() -> Unit)? = null
) : ViewController() {
    override val view = UpdatePasswordView(this)

    override fun onBack() {
        App.hideKeyboard()
        super.onBack()
    }

    override fun createView() = view

    val title get() = if (token != null) Strings.saveAndUnlinkLabel else Strings.saveLabel

    fun submit() {
        val password = view.passwordText
        val confirmPassword = view.confirmPasswordText

        // An empty password is treated as leaving without changes rather than as an error.
        if (password.length == 0) {
            onBack()
            return
        }

        // The checks run in order, so a 3-character password reports too short even when the
        // confirmation differs.
        if (password.length < 4) {
            App.showAlert(message = Strings.passwordTooShortMessage)
            return
        }

        if (password != confirmPassword) {
            App.showAlert(message = Strings.passwordsMustMatch)
            return
        }

        view.showRootView()
        Network.sendRequestWithCallback(
            UpdatePasswordRequest(password)
        ) { errorMessage ->
            if (errorMessage == null) {
                App.showErrorAlert {
                    view.hideRootView()
                }
            } else {
                App.refreshManifest {
                    view.hideRootView()
                }
                onBack()
                onComplete?.invoke()
            }
        }
    }
}
