// Stands in for Google sign-in, com.google.android.gms.auth.api.signin (play-services-auth), which is not served.
// Nobody is signed in. The sign-in screen is an activity started for a result; an account arrives only when the
// result handed back (by a test) carries one under "googleSignInAccount", as the real sign-in activity's result does.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import java.io.Serializable

class GoogleSignInAccount(val email: String?, val displayName: String?, val idToken: String?) : Serializable

class GoogleSignInOptions private constructor(val requestEmail: Boolean, val serverClientId: String?) {
    class Builder(options: GoogleSignInOptions) {
        private var requestEmail = options.requestEmail
        private var serverClientId = options.serverClientId

        fun requestEmail(): Builder = apply { requestEmail = true }

        fun requestIdToken(serverClientId: String): Builder = apply { this.serverClientId = serverClientId }

        fun build(): GoogleSignInOptions = GoogleSignInOptions(requestEmail, serverClientId)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(false, null)
    }
}

class GoogleSignInClient internal constructor(private val context: Context, val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent(SIGN_IN_ACTION).setPackage(context.packageName)

    fun signOut(): Task<Void> = Task.forResult(null)

    internal companion object {
        const val SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(activity, options)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = null

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val account = data?.getSerializableExtra("googleSignInAccount") as? GoogleSignInAccount
        return if (account != null) Task.forResult(account) else Task.forException(Exception("12501: sign-in cancelled"))
    }

    // No account here has granted any scope
    @JvmStatic
    fun hasPermissions(account: GoogleSignInAccount?, vararg scopes: Scope): Boolean = false

    // Asks for the scopes on the consent screen, an activity started for a result
    @JvmStatic
    fun requestPermissions(activity: Activity, requestCode: Int, account: GoogleSignInAccount?, vararg scopes: Scope) {
        activity.startActivityForResult(
            Intent(GoogleSignInClient.SIGN_IN_ACTION).setPackage(activity.packageName), requestCode
        )
    }
}
