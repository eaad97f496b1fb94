// Stands in for Anko 0.10.8's org.jetbrains.anko.internals.AnkoInternals (anko-commons): the two helpers the app calls.
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

object AnkoInternals {
    fun wrapContextIfNeeded(context: Context, theme: Int): Context =
        if (theme != 0) ContextThemeWrapper(context, theme) else context

    // Makes the view the activity's content, as Anko's `setContentView` DSL does
    fun <T : View> addView(activity: Activity, view: T) {
        activity.setContentView(view)
    }
}
