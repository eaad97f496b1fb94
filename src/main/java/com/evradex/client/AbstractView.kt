package com.evradex.client

/** The base of the screens' views: a view class gives its root layout, which is its [view]. */
abstract class AbstractView : View {
    open val root: android.view.View get() = view
    override val view: android.view.View get() = root
}
