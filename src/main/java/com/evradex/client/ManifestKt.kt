package com.evradex.client

import com.evradex.client.api.Manifest

lateinit var MANIFEST: Manifest

val manifestInitialized: Boolean
  get() = ::MANIFEST.isInitialized
