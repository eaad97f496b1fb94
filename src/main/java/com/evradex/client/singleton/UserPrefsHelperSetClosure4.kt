package com.evradex.client.singleton

import android.content.SharedPreferences

/**
 * Stores a long value under the given key when invoked with an editor.
 */
internal class UserPrefsHelperSetClosure4 protected constructor() : (SharedPreferences.Editor) -> Unit {
    var key: String? = null
    var value: Long = 0

    /**
     * key and value must be set first. This only edits and does not apply the editor.
     */
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putLong(key, value)
    }
}
