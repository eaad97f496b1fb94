/*
 * Singleton function object that, applied to an Icon, passes it with R.drawable.music_icon to
 * za.a.
 */
package com.evradex

import com.evradex.widget.Icon
import org.jetbrains.anko.za

internal object PostPracticeViewControllerCreateButtonsClosure3x2 : (Icon) -> Unit {
    override fun invoke(icon: Icon) {
        icon.setIconDrawable()
    }

    fun Icon.setIconDrawable() {
        za.a(this, R.drawable.music_icon)
    }
}
