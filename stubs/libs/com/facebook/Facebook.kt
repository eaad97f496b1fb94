// Stands in for the Facebook SDK 5.x core, com.facebook (facebook-core), which the pom doesn't serve: access tokens,
// callbacks, the activity-result relay, and Graph requests. Facebook's Graph server is not here: a `me` request
// answers with the fields it asks for from the profile handed in with the token (by a test, see login/LoginManager.kt),
// and with an error when no profile came with it.
package com.facebook

import android.content.Intent
import android.os.Bundle
import org.json.JSONObject

open class FacebookException(message: String?) : RuntimeException(message)

class AccessToken(val token: String, internal val profile: Bundle? = null)

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}

// Hands the result of an activity that the SDK started to the callback registered for its request code
interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    fun registerCallback(requestCode: Int, callback: (resultCode: Int, data: Intent?) -> Unit)

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {
            private val callbacks = mutableMapOf<Int, (Int, Intent?) -> Unit>()

            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                val callback = callbacks[requestCode] ?: return false
                callback(resultCode, data)
                return true
            }

            override fun registerCallback(requestCode: Int, callback: (resultCode: Int, data: Intent?) -> Unit) {
                callbacks[requestCode] = callback
            }
        }
    }
}

class FacebookRequestError(val errorMessage: String?)

class GraphResponse(val jsonObject: JSONObject?, val error: FacebookRequestError?)

class GraphRequest private constructor(val accessToken: AccessToken?, private val callback: GraphJSONObjectCallback?) {
    fun interface GraphJSONObjectCallback {
        fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?)
    }

    private var parameters = Bundle()

    fun setParameters(parameters: Bundle) {
        this.parameters = parameters
    }

    fun executeAsync() {
        val profile = accessToken?.profile
        if (profile == null) {
            callback?.onCompleted(null, GraphResponse(null, FacebookRequestError("Facebook's Graph server can't be reached")))
            return
        }
        val me = JSONObject()
        parameters.getString("fields").orEmpty().split(',').map { it.trim() }.filter { profile.containsKey(it) }
            .forEach { me.put(it, profile.getString(it)) }
        callback?.onCompleted(me, GraphResponse(me, null))
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest =
            GraphRequest(accessToken, callback)
    }
}
