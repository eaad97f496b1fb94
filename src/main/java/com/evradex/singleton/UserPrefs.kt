/*
 * Keeps typed values in one activity's private preferences, reached through a single object so
 * callers read with typed getters and write with indexed assignment. initialize must run first,
 * since the preferences field is lateinit and any earlier call throws. Getters return null, or an
 * empty list, when the key is absent or holds another type. Every write goes through one editor
 * that applies asynchronously.
 */
package com.evradex.singleton

import android.content.Context
import android.content.SharedPreferences
import com.evradex.AppActivity

/**
 * Wrapper for preferences that uses the app's private shared preferences.
 */
public object UserPrefs {
    private lateinit var preferences: SharedPreferences

    public fun initialize(activity: AppActivity) {
        // getPreferences is scoped to this activity's class, so a different activity passed here
        // opens a different store.
        preferences = activity.getPreferences(Context.MODE_PRIVATE)
    }

    // Getters

    public fun getBoolean(key: String): Boolean? =
        if (preferences.contains(key)) try {
            preferences.getBoolean(key, false)
        } catch (e: ClassCastException) {
            null
        } else null

    public fun getDouble(key: String): Double? =
        if (preferences.contains(key)) try {
            // Doubles are stored as floats, so a stored 0.1 reads back as about 0.10000000149.
            preferences.getFloat(key, 0f).toDouble()
        } catch (e: ClassCastException) {
            null
        } else null

    public fun getInt(key: String): Int? =
        if (preferences.contains(key)) try {
            preferences.getInt(key, 0)
        } catch (e: ClassCastException) {
            null
        } else null

    public fun getLong(key: String): Long? =
        if (preferences.contains(key)) try {
            preferences.getLong(key, 0L)
        } catch (e: ClassCastException) {
            null
        } else null

    public fun getString(key: String): String? {
        return try {
            // No contains check is needed here, because the null default already stands for a
            // missing key.
            preferences.getString(key, null)
        } catch (e: ClassCastException) {
            null
        }
    }

    public fun getStringList(key: String): List<String> {
        return try {
            preferences.getString(key, "")
        } catch (e: ClassCastException) {
            return emptyList()
        }?.let {
            // An empty string gives an empty list, because splitting it would give a list holding
            // one empty string.
            if (it.isNotEmpty()) it.split("#^$") else emptyList()
        } ?: emptyList()
    }

    // Removers

    public fun remove(key: String) {
        editAndApply {
            remove(key)
        }
    }

    public operator fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    // Setters

    public operator fun set(key: String, value: String?) {
        editAndApply {
            putString(key, value)
        }
    }

    public operator fun set(key: String, value: Double) {
        editAndApply {
            putFloat(key, value.toFloat())
        }
    }

    public operator fun set(key: String, value: Int) {
        editAndApply {
            putInt(key, value)
        }
    }

    public operator fun set(key: String, value: Boolean) {
        editAndApply {
            putBoolean(key, value)
        }
    }

    public operator fun set(key: String, value: Long) {
        editAndApply {
            putLong(key, value)
        }
    }

    public operator fun set(key: String, value: List<String>) {
        editAndApply {
            // Joins with the same separator that getStringList splits on, so [a, b] is stored as
            // a#^$b.
            putString(key, value.joinToString("#^$"))
        }
    }

    // Editor

    public fun clear() {
        editAndApply {
            clear()
        }
    }

    private fun editAndApply(editorFn: SharedPreferences.Editor.() -> Unit) {
        preferences.edit().apply {
            editorFn()
            // apply updates memory at once and writes to disk in the background, so a read right
            // after a set sees the new value.
            apply()
        }
    }
}
