/*
 * Completion handler for an FCM token task: success stores the token in Network.token; failure
 * only logs, leaving the previous token in place.
 */
package com.evradex.singleton

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult

internal object NetworkInitializeClosure : OnCompleteListener<InstanceIdResult> {
    override fun onComplete(it: Task<InstanceIdResult>) {
        if (!it.isSuccessful) {
            Logger.logError("error generating FCM Token: ${it.exception}")
            return
        }
        Network.token = it.result!!.token
    }
}
