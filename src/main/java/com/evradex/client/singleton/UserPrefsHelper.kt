/*
 * Wraps the activity's private SharedPreferences with nullable typed getters, and setters that
 * each write through their own editor. initPreferences must run before any other member, because
 * preferences is lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.evradex.client.singleton

import android.content.Context
import android.content.SharedPreferences

/**
 * Helper object for UserPrefs.
 */
internal object UserPrefsHelper : SharedUserPrefsInterface {

    private lateinit var preferences: SharedPreferences

    fun getBoolean(key: String) = with(preferences) {
        when {
            // Checking contains first makes an absent key give null instead of the default. A
            // value stored under another type raises ClassCastException and also gives null.
            !contains(key) -> null
            else -> try {
                getBoolean(key, false)
            } catch (e: ClassCastException) {
                null
            }
        }
    }

    fun getDouble(key: String) = with(preferences) {
        when {
            !contains(key) -> null
            else -> try {
                // Doubles are stored as Float, so precision is lost: 0.1 reads back as
                // 0.10000000149011612.
                getFloat(key, 0.0f).toDouble()
            } catch (e: ClassCastException) {
                null
            }
        }
    }

    fun getInt(key: String) = with(preferences) {
        when {
            !contains(key) -> null
            else -> try {
                getInt(key, 0)
            } catch (e: ClassCastException) {
                null
            }
        }
    }

    /**
     * The null default already makes an absent key give null, so no contains check is needed.
     */
    fun getString(key: String): String? = try {
        preferences.getString(key, null)
    } catch (e: ClassCastException) {
        null
    }

    fun initPreferences() {
        preferences = activity.getPreferences(Context.MODE_PRIVATE)
    }

    fun remove(key: String) {
        editPreferences { remove(key) }
    }

    fun setBoolean(key: String, value: Boolean) {
        editPreferences { putBoolean(key, value) }
    }

    fun setDouble(key: String, value: Double) {
        editPreferences { putFloat(key, value.toFloat()) }
    }

    fun setInt(key: String, value: Int) {
        editPreferences { putInt(key, value) }
    }

    private fun writeString(key: String, value: String) {
        editPreferences { putString(key, value) }
    }

    fun setString(key: String, value: String) {
        writeString(key, value)
    }

    override fun clear() {
        editPreferences { clear() }
    }

    private fun editPreferences(block: SharedPreferences.Editor.() -> Unit) {
        with(preferences.edit()) {
            // The first apply is Kotlin's scope function, which runs block on the editor; the
            // second is Editor.apply, which commits asynchronously, once per call.
            apply(block)
            apply()
        }
    }
}
