/*
 * When invoked, sets the favorite image on the provided view, which must be an ImageView or the
 * cast throws.
 */
package com.evradex.client.views.start

import android.widget.ImageView
import com.evradex.client.resources.Images
import com.evradex.client.widget.setImage

internal class FavoritesPageViewUpdateLoadingProgressClosure2(
        private val viewProvider: () -> Any
) : () -> Unit {
    override fun invoke() {
        (viewProvider() as ImageView).setImage(Images.imageFavorite)
    }
}
