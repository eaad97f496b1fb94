/*
 * Declares the user-preferences contract, which exposes only clearing everything.
 */
package com.evradex.client.singleton

interface SharedUserPrefsInterface {
    fun clear()
}
