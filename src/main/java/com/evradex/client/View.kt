/*
 * Anything that can hand over the Android view it wraps.
 */
package com.evradex.client

interface View {
    val view: android.view.View
}
