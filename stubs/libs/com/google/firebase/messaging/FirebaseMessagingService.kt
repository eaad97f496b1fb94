// Stands in for Firebase's com.google.firebase.messaging (firebase-messaging), which is not served: the service that
// push messages and new push tokens are handed to. The push server is not here, so only a test hands one in.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

class RemoteMessage(val data: Map<String, String> = emptyMap())

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
