package com.evradex.client.singleton

/**
 * An action for an alert.
 *
 * @property title The title of the action.
 * @property callback Callback when the action is invoked.
 */
public data class AlertAction(
    val title: String,
    val callback: () -> Unit = {},
)
