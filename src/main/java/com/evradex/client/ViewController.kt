/*
 * Base controller for one screen, with a fixed orientation and lifecycle hooks that do nothing by
 * default. Going back pops it from the App stack.
 */
package com.evradex.client

import com.evradex.client.singleton.App

abstract class ViewController constructor(val orientation: Orientation = Orientation.PORTRAIT) {

    /**
     * When the class has no simple name, as with an anonymous class, the id is empty.
     */
    open val screenId: String get() = this::class.simpleName ?: ""

    open val name get() = screenId

    open fun onBack() {
        App.popViewController()
    }

    open fun onBackClicked() = onBack()

    open val view: View get() = createView()

    open fun createView(): View = view

    open fun onStart() {
    }

    open fun onStop() {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onDestroy() {
        onViewBecameVisible()
    }

    open fun onViewBecameVisible() {
    }
}
