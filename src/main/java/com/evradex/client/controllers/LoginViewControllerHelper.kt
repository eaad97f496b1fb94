/*
 * Runs Facebook and Google sign-in for a LoginViewController and reports each outcome back to it.
 * signInWithFacebook and signInWithGoogle start each provider's flow from the current activity.
 * The activity must pass its results to onActivityResult. There, the Facebook callback manager
 * sees every result, and results carrying the Google request code become a sign-in task. A
 * Facebook success triggers a Graph request for name and email, while a Google success has its
 * display name split into first and last name. The Google client lives in the companion, so every
 * helper instance shares one client.
 */
package com.evradex.client.controllers

import android.content.Intent
import android.os.Bundle
import com.evradex.client.singleton.getActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task

class LoginViewControllerHelper(private val controller: LoginViewController) {
    /**
     * Facebook results reach the callback registered in init only after they are fed into this
     * manager by onActivityResult.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Marks the Google sign-in activity so onActivityResult can tell its result apart.
     */
    private val signInRequestCode = 9001

    companion object {
        /**
         * Built when the class is initialized, so getActivity() must already return the activity.
         * It asks for email and an ID token for the web client id, so the account carries both.
         */
        val signInClient: GoogleSignInClient = run {
            val activity = getActivity()
            val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            builder.requestEmail()
            builder.requestIdToken(getActivity().webClientId)
            val gsoOptions: GoogleSignInOptions = builder.build()

            GoogleSignIn.getClient(activity, gsoOptions)
        }
    }

    init {
        // Each helper instance registers its own callback manager with the shared LoginManager.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                requestFacebookUserInfo(loginResult)
            }

            // A cancelled login only resets the controller and reports no error.
            override fun onCancel() {
                controller.resetAfterError()
            }

            override fun onError(error: FacebookException) {
                controller.onFacebookSignInError(error.message)
            }
        })
    }

    /**
     * Requests only the listed fields for the logged-in user. The reply arrives asynchronously in
     * the lambda.
     */
    private fun requestFacebookUserInfo(loginResult: LoginResult) {
        val parameters = Bundle().apply {
            putString("fields", "first_name, last_name, email")
        }

        GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
            if (jsonObject == null) {
                // A null object means the request failed. The message passed on may itself be
                // null.
                controller.onFacebookGraphError(response?.error?.errorMessage)
            } else {
                // optString gives "" for a missing field, so a user who withheld email is reported
                // with an empty email.
                controller.onFacebookSignInResponse(
                    jsonObject.optString("email"), loginResult.accessToken.token, jsonObject.optString("first_name"), jsonObject.optString("last_name")
                )
            }
        }.apply {
            setParameters(parameters)
        }.executeAsync()
    }

    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        // A failed task yields no account, which sends control to the error branch with the task's
        // exception.
        val account: GoogleSignInAccount? = if (task.isSuccessful) task.result else null
        if (account != null) {
            val displayName = account.displayName ?: ""
            // Splits at the first space: "Ada Byron King" gives "Ada" and "Byron King", "Ada"
            // gives "Ada" and "", and no name gives "" and "".
            val firstName = displayName.substringBefore(' ')
            val lastName = displayName.substringAfter(' ', "")
            controller.loginWithGoogleCredentials(account.email!!, account.idToken, firstName, lastName)
        } else {
            controller.onGoogleSignInError(task.exception?.localizedMessage)
        }
    }

    fun signInWithFacebook() {
        // The result returns through onActivityResult and the callback manager to the callback
        // registered in init.
        LoginManager.getInstance().logInWithReadPermissions(getActivity(), listOf("public_profile", "email"))
    }

    fun signInWithGoogle() {
        // The result returns to the activity, which must forward it to onActivityResult.
        getActivity().startActivityForResult(signInClient.signInIntent, signInRequestCode)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Every result is forwarded here whatever its code. The Facebook SDK handles only its own
        // request codes.
        callbackManager.onActivityResult(requestCode, resultCode, intent)
        // A Google result with a null intent is dropped without telling the controller.
        if (requestCode == signInRequestCode && intent != null) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
            handleGoogleSignInResult(task)
        }
    }
}
