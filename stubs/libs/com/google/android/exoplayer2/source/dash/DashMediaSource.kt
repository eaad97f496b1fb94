// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.source.dash.DashMediaSource (exoplayer-dash):
// a DASH source (.mpd).
package com.google.android.exoplayer2.source.dash

import android.net.Uri
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource

class DashMediaSource private constructor(override val uri: Uri, val dataSourceFactory: DataSource.Factory) : MediaSource {
    class Factory(private val dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(uri: Uri): DashMediaSource = DashMediaSource(uri, dataSourceFactory)
    }
}
