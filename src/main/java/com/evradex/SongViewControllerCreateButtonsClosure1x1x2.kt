/*
 * A stateless (Icon) -> Unit function object that passes the icon and R.drawable.spotify_icon to
 * za.a.
 */
package com.evradex

import com.evradex.widget.Icon
import org.jetbrains.anko.za

internal object SongViewControllerCreateButtonsClosure1x1x2 : (Icon) -> Unit {
    override fun invoke(icon: Icon) = icon.applyIcon()
    private fun Icon.applyIcon() {
        za.a(this, R.drawable.spotify_icon)
    }
}
