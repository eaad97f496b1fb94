// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.source (exoplayer-core): a media source, and the
// factory of progressive ones (a plain file, local or over HTTP).
package com.google.android.exoplayer2.source

import android.net.Uri
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.upstream.DataSource

interface MediaSource {
    val uri: Uri
}

class ProgressiveMediaSource private constructor(override val uri: Uri, val dataSourceFactory: DataSource.Factory) :
    MediaSource {
    class Factory(private val dataSourceFactory: DataSource.Factory, private val extractorsFactory: ExtractorsFactory) {
        fun createMediaSource(uri: Uri): ProgressiveMediaSource = ProgressiveMediaSource(uri, dataSourceFactory)
    }
}
