/*
 * Lists the app variants that an AppLink can carry.
 */
package com.evradex.client.api

enum class AppType {
    ORIGINAL,
    INTRO,
    HIIT,
    BARRE,
    SEVEN,
    PRENATAL,
}
