package com.evradex.client

import com.evradex.client.singleton.App

abstract class ViewController constructor(val orientation: Orientation) {

    open val name get() = this::class.simpleName ?: ""

    open fun onBack() {
        App.popViewController()
    }

    abstract fun createView(): View

    open fun onStart() {
    }

    open fun onStop() {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onDestroy() {
    }
}
