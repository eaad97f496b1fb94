// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.source.hls.HlsMediaSource (exoplayer-hls):
// an HTTP Live Streaming source (.m3u8).
package com.google.android.exoplayer2.source.hls

import android.net.Uri
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource

class HlsMediaSource private constructor(override val uri: Uri, val dataSourceFactory: DataSource.Factory) : MediaSource {
    class Factory(private val dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(uri: Uri): HlsMediaSource = HlsMediaSource(uri, dataSourceFactory)
    }
}
