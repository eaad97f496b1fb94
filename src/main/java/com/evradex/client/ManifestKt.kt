/*
 * Holds the app-wide manifest; check isManifestInitialized before reading it.
 */
package com.evradex.client

import com.evradex.client.api.Manifest

lateinit var manifest: Manifest

val isManifestInitialized: Boolean
  get() = ::manifest.isInitialized
