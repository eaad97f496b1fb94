// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.upstream data-source factories (exoplayer-core):
// where a media source reads from (local files, or HTTP with a user agent). The stand-in player reads nothing.
package com.google.android.exoplayer2.upstream

interface DataSource {
    interface Factory
}

class FileDataSourceFactory : DataSource.Factory

class DefaultHttpDataSourceFactory(val userAgent: String) : DataSource.Factory
