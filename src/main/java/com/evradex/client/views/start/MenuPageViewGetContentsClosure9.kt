/*
 * Singleton callback that calls App.syncFavorites with a list holding only manifest.id.
 */
package com.evradex.client.views.start

import com.evradex.client.manifest
import com.evradex.client.singleton.App

internal object MenuPageViewGetContentsClosure9 : () -> Unit {
    override fun invoke() {
        App.syncFavorites(listOf(manifest.id))
    }
}
