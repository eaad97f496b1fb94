package com.evradex.client

/**
 * Base view whose show and hide hooks do nothing unless overridden.
 */
abstract class TopLevelView constructor() : AbstractView() {
    open fun onShow() {
    }

    open fun onHide() {
    }
}
