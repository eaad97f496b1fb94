/*
 * Singleton function object that, applied to an Icon, passes it with R.drawable.subscription_icon
 * to za.a.
 */
package com.evradex

import com.evradex.widget.Icon
import org.jetbrains.anko.za

internal object PostPracticeViewControllerCreateButtonsClosure1x1x2 : (Icon) -> Unit {
    override fun invoke(icon: Icon) {
        icon.setIconDrawable()
    }

    fun Icon.setIconDrawable() {
        za.a(this, R.drawable.subscription_icon)
    }
}
