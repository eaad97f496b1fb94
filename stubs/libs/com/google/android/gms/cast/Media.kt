// Stands in for Google Cast's com.google.android.gms.cast (play-services-cast), which the pom doesn't serve:
// the description of the media that the app loads on a cast device, and the cast device itself.
package com.google.android.gms.cast

abstract class CastDevice {
    abstract val friendlyName: String
}

abstract class MediaStatus {
    abstract val idleReason: Int
}

class MediaMetadata(val mediaType: Int) {
    private val strings = mutableMapOf<String, String?>()

    fun putString(key: String, value: String?) {
        strings[key] = value
    }

    fun getString(key: String): String? = strings[key]
}

class MediaTrack private constructor(
    val id: Long,
    val type: Int,
    val name: String?,
    val contentType: String?,
    val subtype: Int,
    val contentId: String?,
    val language: String?
) {
    class Builder(private val id: Long, private val type: Int) {
        private var name: String? = null
        private var contentType: String? = null
        private var subtype = 0
        private var contentId: String? = null
        private var language: String? = null

        fun setName(name: String?): Builder = apply { this.name = name }

        fun setContentType(contentType: String?): Builder = apply { this.contentType = contentType }

        fun setSubtype(subtype: Int): Builder = apply { this.subtype = subtype }

        fun setContentId(contentId: String?): Builder = apply { this.contentId = contentId }

        fun setLanguage(language: String?): Builder = apply { this.language = language }

        fun build(): MediaTrack = MediaTrack(id, type, name, contentType, subtype, contentId, language)
    }
}

class MediaInfo private constructor(
    val contentId: String,
    val streamType: Int,
    val contentType: String?,
    val metadata: MediaMetadata?,
    val mediaTracks: List<MediaTrack>?
) {
    class Builder(private val contentId: String) {
        private var streamType = -1
        private var contentType: String? = null
        private var metadata: MediaMetadata? = null
        private var mediaTracks: List<MediaTrack>? = null

        fun setStreamType(streamType: Int): Builder = apply { this.streamType = streamType }

        fun setContentType(contentType: String?): Builder = apply { this.contentType = contentType }

        fun setMetadata(metadata: MediaMetadata?): Builder = apply { this.metadata = metadata }

        fun setMediaTracks(mediaTracks: List<MediaTrack>?): Builder = apply { this.mediaTracks = mediaTracks }

        fun build(): MediaInfo = MediaInfo(contentId, streamType, contentType, metadata, mediaTracks)
    }
}

class MediaLoadRequestData private constructor(val mediaInfo: MediaInfo?, val autoplay: Boolean?, val currentTime: Long) {
    class Builder {
        private var mediaInfo: MediaInfo? = null
        private var autoplay: Boolean? = true
        private var currentTime = 0L

        fun setMediaInfo(mediaInfo: MediaInfo?): Builder = apply { this.mediaInfo = mediaInfo }

        fun setAutoplay(autoplay: Boolean?): Builder = apply { this.autoplay = autoplay }

        fun setCurrentTime(currentTime: Long): Builder = apply { this.currentTime = currentTime }

        fun build(): MediaLoadRequestData = MediaLoadRequestData(mediaInfo, autoplay, currentTime)
    }
}

class MediaSeekOptions private constructor(val position: Long) {
    class Builder {
        private var position = 0L

        fun setPosition(position: Long): Builder = apply { this.position = position }

        fun build(): MediaSeekOptions = MediaSeekOptions(position)
    }
}

class TextTrackStyle {
    private var foregroundColor = 0
    private var backgroundColor = 0
    private var fontScale = 1f
    private var fontStyle = 0

    fun setForegroundColor(foregroundColor: Int) {
        this.foregroundColor = foregroundColor
    }

    fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
    }

    fun setFontScale(fontScale: Float) {
        this.fontScale = fontScale
    }

    fun setFontStyle(fontStyle: Int) {
        this.fontStyle = fontStyle
    }
}
