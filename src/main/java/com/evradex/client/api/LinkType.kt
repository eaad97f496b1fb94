/*
 * Fixed set of seven link kinds; constant order sets each ordinal.
 */
package com.evradex.client.api

enum class LinkType { MENU, MESSAGE, PLAY_STORE, ITUNES, SPOTIFY, AMAZON, PUSH_NOTIFICATION }
