/*
 * Holds the journeys page's selected item index at file level.
 */
@file:JvmName("JourneysPageKt")

package com.evradex.client.controllers.start

var selectedIndex: Int = 0
