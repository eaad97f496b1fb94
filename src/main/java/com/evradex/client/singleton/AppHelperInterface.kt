package com.evradex.client.singleton

/**
 * Default arguments supply an empty callback and no alert title, so callers may omit them.
 */
internal interface AppHelperInterface {
    /**
     * Unwind to the view controller named [name].
     */
    fun unwindToViewController(name: String, callback: () -> Unit = {})

    /** Show an alert */
    fun alert(title: String? = null, message: String, negative: AlertAction? = null, positive: AlertAction)

    /** Show the purchase screen */
    fun goToPurchase(callback: () -> Unit = {})

    /** Pop the current view controller. */
    fun popViewController(callback: () -> Unit = {})
}
