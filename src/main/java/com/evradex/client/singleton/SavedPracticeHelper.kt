package com.evradex.client.singleton

import android.net.Uri
import com.evradex.client.CommonUri
import java.io.File

class SavedPracticeHelper {
    private val STITCHED_DIR = File(activity.filesDir, "stitched").apply { mkdirs() }

    fun link(from: CommonUri, to: CommonUri) {
        // The cache URI and the practice URI are the same file here, so there is nothing to link.
    }

    /**
     * Same path as buildFileUri, so the download cache file and the practice file are one file.
     */
    fun toFileUri(url: String): CommonUri = buildFileUri(url)

    /**
     * Named only by the URL's last path segment, so URLs sharing a final segment share one file; a
     * URL without a path throws.
     */
    fun buildFileUri(offlineUrl: String): CommonUri =
        CommonUri("${STITCHED_DIR.path}/${Uri.parse(offlineUrl).lastPathSegment!!}")

    fun listFiles(): List<CommonUri> = STITCHED_DIR.listFiles().map { CommonUri(it.path) }

    fun fileExists(uri: CommonUri): Boolean = uri.toFile().exists()

    fun deleteFile(uri: CommonUri) {
        uri.toFile().delete()
    }
}
