/*
 * App-level cast connection states that CastHelper maps framework codes onto.
 */
package com.evradex.client.singleton

enum class CastState {
    NO_DEVICES_AVAILABLE, NOT_CONNECTED, CONNECTING, CONNECTED
}
