/*
 * Wraps one DownloadManager download by id and reads its state on demand. Each property runs a
 * fresh query filtered by that id through queryCursor and reads one column before the cursor is
 * closed. Nothing is cached, so values follow the system's record: a removed or unknown id gives
 * null, or 0 for sizes.
 */
package com.evradex.client

import android.app.DownloadManager
import android.database.Cursor
import java.io.File

/**
 * Wrapper for system [DownloadManager] download request.
 */
class DownloadRequest(
  private val downloadManager: DownloadManager,
  val downloadId: Long,
  val file: File,
  val callback: ((Boolean) -> Unit)?
) {
  /**
   * Returns a cursor only when a row exists and closes an empty one itself, so callers close only
   * a non-null result.
   */
  private fun queryCursor(): Cursor? = downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).let { cursor ->
    if (cursor.moveToFirst()) {
      cursor
    } else {
      cursor.close()
      null
    }
  }

  private val status: Int?
    get() = queryCursor()?.use { cursor ->
      val column = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
      cursor.getInt(column)
    }

  fun remove() {
    downloadManager.remove(downloadId)
  }

  @Suppress("unused")
  val totalSize: Int
    get() = queryCursor().use { cursor ->
      if (cursor == null) {
        0
      } else {
        val column = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
        cursor.getInt(column)
      }
    }

  @Suppress("unused")
  val bytesSoFar: Int
    get() = queryCursor().use { cursor ->
      if (cursor == null) {
        0
      } else {
        val column = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
        cursor.getInt(column)
      }
    }

  @Suppress("unused")
  val reason: String?
    get() = queryCursor()?.use { cursor ->
      val column = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
      cursor.getString(column)
    }

  val isSuccessful: Boolean
    get() = status == DownloadManager.STATUS_SUCCESSFUL
}
