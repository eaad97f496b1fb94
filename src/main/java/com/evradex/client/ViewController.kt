package com.evradex.client

import com.evradex.client.singleton.App

actual abstract class ViewController actual constructor(val orientation: Orientation) {

    actual open val name get() = this::class.simpleName ?: ""

    actual open fun onBack() {
        App.popViewController()
    }

    actual abstract fun createView(): View

    actual open fun onStart() {
    }

    actual open fun onStop() {
    }

    actual open fun onResume() {
    }

    actual open fun onPause() {
    }

    actual open fun onDestroy() {
    }
}
