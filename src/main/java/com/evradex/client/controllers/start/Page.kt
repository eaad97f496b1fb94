/*
 * Contract for start pages: a view, an availability flag, and refresh.
 */
package com.evradex.client.controllers.start

import com.evradex.client.View

interface Page {
    fun refresh()
    val isAvailable: Boolean
    val view: View
}
