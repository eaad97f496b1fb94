// Stands in for the Facebook SDK 5.x app links, com.facebook.applinks.AppLinkData (facebook-applinks), which the pom
// doesn't serve. No app was installed from a Facebook link here, so there is no deferred app link.
package com.facebook.applinks

import android.content.Context
import android.net.Uri
import android.os.Bundle

class AppLinkData private constructor(
    val ref: String?,
    val refererData: Bundle?,
    val argumentBundle: Bundle?,
    val targetUri: Uri?
) {
    fun interface CompletionHandler {
        fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
    }

    companion object {
        @JvmStatic
        fun fetchDeferredAppLinkData(context: Context, completionHandler: CompletionHandler) {
            completionHandler.onDeferredAppLinkDataFetched(null)
        }
    }
}
