// Stands in for the Facebook SDK 5.x login, com.facebook.login (facebook-login), which the pom doesn't serve.
// Nobody is signed in. Login is an activity started for a result, as in the SDK; its result reaches the
// registered callback through the CallbackManager, and a token arrives only when the result handed back
// (by a test) carries one under "access_token", with the person's profile (a Bundle of Graph fields: first_name,
// last_name, email) under "profile" if the test hands one in. Otherwise the login is cancelled.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class LoginResult(val accessToken: AccessToken, val recentlyGrantedPermissions: Set<String>)

class LoginManager private constructor() {
    private var permissions: Set<String> = emptySet()

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE) { resultCode, data ->
            val token = data?.getStringExtra("access_token")
            if (resultCode == Activity.RESULT_OK && token != null) {
                callback.onSuccess(LoginResult(AccessToken(token, data.getBundleExtra("profile")), permissions))
            } else {
                callback.onCancel()
            }
        }
    }

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) {
        this.permissions = permissions.toSet()
        activity.startActivityForResult(Intent(LOGIN_ACTION).setPackage(activity.packageName), LOGIN_REQUEST_CODE)
    }

    fun logOut() {
        permissions = emptySet()
    }

    companion object {
        // the SDK's request code for login (CallbackManagerImpl.RequestCodeOffset.Login)
        const val LOGIN_REQUEST_CODE = 64206
        private const val LOGIN_ACTION = "com.facebook.LOGIN"
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
