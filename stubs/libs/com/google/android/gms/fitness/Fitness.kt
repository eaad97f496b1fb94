// Stands in for Google Fit, com.google.android.gms.fitness (play-services-fitness), which is not served:
// the scope the app asks for and the sessions client. Google's Fit server is not here, so an inserted session
// is kept nowhere; the insert is a call that never answers.
package com.google.android.gms.fitness

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.gms.tasks.Task

object Fitness {
    @JvmField
    val SCOPE_ACTIVITY_READ_WRITE = Scope("https://www.googleapis.com/auth/fitness.activity.write")

    @JvmStatic
    fun getSessionsClient(activity: Activity, account: GoogleSignInAccount): SessionsClient = SessionsClient(account)
}

class SessionsClient internal constructor(val account: GoogleSignInAccount) {
    fun insertSession(request: SessionInsertRequest): Task<Void> = Task.never()
}
