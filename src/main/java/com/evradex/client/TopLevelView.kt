package com.evradex.client

actual abstract class TopLevelView actual constructor() : AbstractView() {
    actual open fun onShow() {
    }

    actual open fun onHide() {
    }
}
