/*
 * Top-level state Cast uses to detect changes and defer loads.
 */
@file:JvmName("CastKt")

package com.evradex.client.singleton

var pendingLoad: LoadParams? = null

lateinit var prevCastState: CastState
var prevPlayerState: PlayerState? = null
