package com.evradex.client.layout

/** Marks all DSL scope objects. */
@DslMarker annotation class AndroidViewDsl
