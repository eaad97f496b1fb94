/*
 * Request filter that accepts every request, null included, so filtering with it selects all
 * requests.
 */
package com.evradex.singleton

import com.android.volley.Request
import com.android.volley.RequestQueue

internal object NetworkOnDestroyClosure : RequestQueue.RequestFilter {
    override fun apply(request: Request<*>?): Boolean {
        return true
    }
}
