/*
 * Describes one cast load; isReload and autoplay decide when and how it plays.
 */
package com.evradex.client.singleton

import com.evradex.Duration

data class LoadParams(
    val title: String,
    val videoUrl: String,
    val subtitleUrl: String?,
    val playbackStartTime: Duration,
    val autoplay: Boolean,
    val isReload: Boolean,
)
