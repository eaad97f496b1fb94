// Stands in for Firebase's com.google.firebase.iid (firebase-iid), which is not served. The push server is not
// here, so the instance id (and its push token) never arrives.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task

interface InstanceIdResult {
    val id: String

    val token: String
}

class FirebaseInstanceId private constructor() {
    val instanceId: Task<InstanceIdResult>
        get() = Task.never()

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
