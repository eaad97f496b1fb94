// Stands in for Google Cast's com.google.android.gms.cast.framework.media.RemoteMediaClient
// (play-services-cast-framework): the player on a cast device. No cast device is found here, so no client exists;
// the app only extends its Callback.
package com.google.android.gms.cast.framework.media

import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.TextTrackStyle
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Result

abstract class RemoteMediaClient {
    interface MediaChannelResult : Result

    abstract class Callback {
        open fun onStatusUpdated() {}
    }

    abstract val mediaStatus: MediaStatus?

    abstract val playerState: Int

    abstract val approximateStreamPosition: Long

    abstract fun registerCallback(callback: Callback)

    abstract fun load(request: MediaLoadRequestData): PendingResult<MediaChannelResult>

    abstract fun play(): PendingResult<MediaChannelResult>

    abstract fun pause(): PendingResult<MediaChannelResult>

    abstract fun seek(options: MediaSeekOptions): PendingResult<MediaChannelResult>

    abstract fun setActiveMediaTracks(trackIds: LongArray): PendingResult<MediaChannelResult>

    abstract fun setTextTrackStyle(style: TextTrackStyle): PendingResult<MediaChannelResult>
}
