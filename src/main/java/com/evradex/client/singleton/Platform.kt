/*
 * Names the three client platforms: iOS, Android and web.
 */
package com.evradex.client.singleton

enum class Platform {
    IOS,
    ANDROID,
    WEB
}
