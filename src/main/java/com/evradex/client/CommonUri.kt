package com.evradex.client

import android.net.Uri
import java.io.File

/** A URL or a file path of a media file. */
class CommonUri(val value: String) {
    fun toUri(): Uri = Uri.parse(value)
    fun toFile() = File(value)
}
