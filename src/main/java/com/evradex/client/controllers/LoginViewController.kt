/*
 * Runs the login screen: credentials come either from the email and password fields or from
 * Facebook or Google sign-in through helper, and are sent as one LoginRequest by sendLoginRequest.
 * The parsed response type then leads to success, a sign-up prompt, a wrong-password prompt
 * offering a reset, or an error alert. showForgotPassword is called on the view before each
 * request, and each outcome eventually calls hideForgotPassword on the same LoginView instance
 * returned by createView. On success the credential is stored and the manifest is refetched before
 * onFinished runs.
 */
package com.evradex.client.controllers

import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.api.ForgotPasswordRequest
import com.evradex.client.api.LoginRequest
import com.evradex.client.api.LoginResponseType
import com.evradex.client.api.SignUpRequest
import com.evradex.client.api.parseForgotPasswordResponse
import com.evradex.client.api.parseLoginResponse
import com.evradex.client.api.parseSignUpResponse
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.manifest
import com.evradex.client.singleton.AlertAction
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.views.LoginView

/** Controller for the login screen */
class LoginViewController(private val onFinished: () -> Unit) : ViewController() {
    companion object {
        fun isValidEmail(email: String): Boolean {
            val pattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"
            return Regex(pattern).matches(email)
        }
    }

    /**
     * The helper receives this controller; loginWithFacebook and loginWithGoogle delegate to it,
     * and it reports back through the callbacks below.
     */
    val helper: LoginViewControllerHelper = LoginViewControllerHelper(this)

    override val view: LoginView = LoginView(this)

    /**
     * Callers pass either email and password, or a provider id with name and token. name and token
     * are not part of LoginRequest and are used only if the server answers SIGN_UP. Every caller
     * here passes null for appleId.
     */
    private fun sendLoginRequest(
        email: String?,
        facebookId: String?,
        googleId: String?,
        appleId: String?,
        password: String?,
        name: String?,
        token: String?,
    ) {
        val request = LoginRequest(email, password, facebookId, googleId, appleId)
        Network.sendRequestWithCallback(request) { json ->
            if (json == null) {
                App.showErrorAlert {
                    createView().hideForgotPassword()
                }
            } else {
                val result = parseLoginResponse(json)
                when (result.type) {
                    LoginResponseType.WRONG_PASSWORD -> {
                        Logger.logEvent("incorrect_password")
                        App.alert(
                            null,
                            message = result.message!!,
                            AlertAction(Strings.tryAgain) {
                                createView().hideForgotPassword()
                            },
                            AlertAction(Strings.forgotPassword) {
                                Logger.logEvent("forgot_password")
                                // This throws if email is null, so the reset option depends on the
                                // caller having supplied an email.
                                val forgotRequest = ForgotPasswordRequest(email!!)
                                Network.sendRequestWithCallback(forgotRequest) { forgotJson ->
                                    if (forgotJson == null) {
                                        App.showErrorAlert {
                                            createView().hideForgotPassword()
                                        }
                                    } else {
                                        App.showAlert(message = Strings.resetPasswordSentMessage(email)) {
                                            createView().hideForgotPassword()
                                        }
                                    }
                                }
                            },
                        )
                    }
                    LoginResponseType.SIGN_UP -> {
                        App.alert(
                            null,
                            message = result.message!!,
                            AlertAction(Strings.goBack) {
                                Logger.logEvent("declined_creating_account")
                                createView().hideForgotPassword()
                            },
                            AlertAction(Strings.createAccountLabel) {
                                // Sign-up resends exactly the arguments of the login attempt, now
                                // including name and token.
                                val signUpRequest = SignUpRequest(email, password, facebookId, googleId, appleId, name, token)
                                Network.sendRequestWithCallback(signUpRequest) { signUpJson ->
                                    if (signUpJson == null) {
                                        App.showErrorAlert {
                                            createView().hideForgotPassword()
                                        }
                                    } else {
                                        Logger.logEvent("sign up")
                                        val signUpResult = parseSignUpResponse(signUpJson)
                                        // A successful sign-up follows the same path as a login,
                                        // using the credential from the sign-up response.
                                        onLoginSuccessful(signUpResult.cred)
                                    }
                                }
                            },
                        )
                    }
                    LoginResponseType.ERROR -> {
                        Logger.logEvent("login_error", mapOf("message" to result.message))
                        App.showAlert(message = result.message!!) {
                            createView().hideForgotPassword()
                        }
                    }
                    LoginResponseType.SUCCESS -> {
                        Logger.logEvent("successfully_logged_in")
                        onLoginSuccessful(result.cred)
                    }
                }
            }
        }
    }

    /** Called when the user has successfully logged in. */
    private fun onLoginSuccessful(credential: String?) {
        // A null credential skips storage, but the manifest fetch and finish still happen.
        if (credential != null) {
            App.storeCredential(credential)
        }
        // onFinished is deferred until the refetched manifest arrives, because the branch below
        // reads manifest.onboardingConfig.
        App.fetchManifest(false) {
            createView().hideForgotPassword()
            // This is a safe call compared to false. A missing onboardingConfig gives null, and
            // null == false is false, so that case calls onFinished directly. StartViewController
            // is shown only when showBeforeLogin is explicitly false.
            if (manifest.onboardingConfig?.showBeforeLogin == false) {
                StartViewController.show(onFinished)
            } else {
                onFinished()
            }
        }
    }

    /** Called when the user taps the skip link. */
    fun skipLogin() {
        Logger.logEvent("login_skipped")
        createView().showForgotPassword()
        // After the manifest is fetched, skipping pops this controller and never calls onFinished.
        App.fetchManifest(false) {
            createView().hideForgotPassword()
            App.popViewController()
        }
    }

    /** Called when the user taps the login/signup button on the email/password fields. */
    fun loginWithEmailPassword() {
        Logger.logEvent("login_with_email_password")
        App.hideKeyboard()
        val email = createView().getEmail().trim()
        val password = createView().getPassword()
        // Checks run in order: email format first, then a minimum password length of 4. For
        // example, a valid email with password "abc" gets the too-short alert, and no request is
        // sent.
        if (!isValidEmail(email)) {
            App.showAlert(message = Strings.invalidEmailMessage)
        } else if (password.length < 4) {
            App.showAlert(message = Strings.passwordTooShortMessage)
        } else {
            createView().showForgotPassword()
            sendLoginRequest(
                email,
                null,
                null,
                null,
                password,
                null,
                null,
            )
        }
    }

    /**
     * When login can be skipped, skipLogin runs and the fields still collapse. Otherwise the app
     * exits only if the password underline is hidden; if it is visible, the fields just collapse.
     */
    override fun onBack() {
        App.hideKeyboard()
        if (manifest.canSkipLogin) {
            skipLogin()
        } else if (!createView().isPasswordUnderlineVisible()) {
            // Does not return
            App.exitApp()
        }
        createView().collapseFields()
    }

    /** Called when the user taps the Facebook button. */
    fun loginWithFacebook() {
        Logger.logEvent("login_with_facebook")
        createView().showForgotPassword()
        helper.signInWithFacebook()
    }

    /** Called when Facebook sign in is successful. */
    fun loginWithFacebookCredentials(email: String?, facebookId: String?, name: String?, token: String) {
        sendLoginRequest(
            email,
            facebookId,
            null,
            null,
            null,
            name,
            token,
        )
    }

    /** Called when the forgot password link is clicked. */
    fun forgotPasswordClicked() {
        // The email is checked and sent exactly as the view returns it, without trimming.
        if (isValidEmail(createView().getEmail())) {
            createView().showForgotPassword()
            Network.sendRequestWithCallback(ForgotPasswordRequest(createView().getEmail())) { json ->
                if (json != null) {
                    // The alert shows the server's own message, and hideForgotPassword below runs
                    // after both outcomes.
                    val response = parseForgotPasswordResponse(json)
                    App.showAlert(message = response.message)
                } else {
                    App.showErrorAlert()
                }
                createView().hideForgotPassword()
            }
        } else {
            // An invalid email sends no request; after the alert, focus moves to the email field.
            App.showAlert(message = Strings.enterEmailForResetMessage) {
                createView().focusEmail()
            }
        }
    }

    /**
     * This returns the single view property rather than building a new view, so all calls act on
     * the same LoginView state.
     */
    override fun createView() = view

    /** Called when the user taps the Google button. */
    fun loginWithGoogle() {
        Logger.logEvent("login_with_google")
        createView().showForgotPassword()
        helper.signInWithGoogle()
    }

    /** Called when Google sign in is successful. */
    fun loginWithGoogleCredentials(email: String?, googleId: String?, name: String?, token: String) {
        sendLoginRequest(
            email,
            null,
            googleId,
            null,
            null,
            name,
            token,
        )
    }

    // Helper callbacks

    /** Called when an error occurs retrieving the Facebook graph. */
    fun onFacebookGraphError(error: String?) {
        Logger.logError("Null facebook me response: $error")
        // A null error falls back to the generic server error text.
        App.showAlert(message = error ?: Strings.serverErrorMessage) {
            resetAfterError()
        }
    }

    /** Called when the sign in to facebook fails */
    fun onFacebookSignInError(error: String?) {
        Logger.logError("Failed to login with facebook: $error")
        // Unlike the graph error, this alert uses a title and passes error through even when it is
        // null.
        App.showAlert(Strings.loginErrorTitle, error) {
            resetAfterError()
        }
    }

    /** Handles a Facebook sign in response; an email is required to log in. */
    fun onFacebookSignInResponse(email: String?, facebookId: String?, name: String?, token: String) {
        // An empty email is treated the same as a missing one, so Facebook login proceeds only
        // with a non-empty email.
        if (email.isNullOrEmpty()) {
            App.showAlert(message = Strings.facebookEmailPermissionMessage) {
                resetAfterError()
            }
        } else {
            loginWithFacebookCredentials(email, facebookId, name, token)
        }
    }

    /** Called when the sign in to Google fails */
    fun onGoogleSignInError(error: String?) {
        Logger.logError("Failed to login with google: $error")
        App.showAlert(Strings.loginErrorTitle, error) {
            resetAfterError()
        }
    }

    /** Resets the screen after an error. */
    fun resetAfterError() {
        // The App session is logged out before the view is reset, so a failed provider sign-in
        // leaves no partial login behind.
        App.logOut()
        createView().hideForgotPassword()
    }
}
