/*
 * Gives typed access to stored preferences. Each Key's value string is the stored name, and all
 * reads and writes go to UserPrefsHelper, which also supplies the interface members through
 * delegation. Lists are kept as one string joined by a fixed separator.
 */
package com.evradex.client.singleton

/**
 * Stores user settings and other persistent state.
 */
object UserPrefs : SharedUserPrefsInterface by UserPrefsHelper {

    fun getBoolean(key: Key<Boolean>): Boolean? = UserPrefsHelper.getBoolean(key.value)
    fun getDouble(key: Key<Double>): Double? = UserPrefsHelper.getDouble(key.value)
    fun getInt(key: Key<Int>): Int? = UserPrefsHelper.getInt(key.value)
    fun getString(key: Key<String>): String? = UserPrefsHelper.getString(key.value)

    fun remove(key: Key<*>) = UserPrefsHelper.remove(key.value)
    fun setDouble(key: Key<Double>, value: Double) = UserPrefsHelper.setDouble(key.value, value)
    fun setInt(key: Key<Int>, value: Int) = UserPrefsHelper.setInt(key.value, value)
    fun setString(key: Key<String>, value: String) = UserPrefsHelper.setString(key.value, value)
    fun setBoolean(key: Key<Boolean>, value: Boolean) = UserPrefsHelper.setBoolean(key.value, value)

    operator fun get(key: Key<Int>): Int? = getInt(key)
    operator fun set(key: Key<Int>, value: Int) = setInt(key, value)

    /**
     * An absent key and an empty string both give an empty list. Each piece goes through toInt, so
     * a non-integer piece throws NumberFormatException; for example, "3#^$1" reads as [3, 1].
     */
    fun getIntList(key: Key<List<Int>>): List<Int> {
        val string = UserPrefsHelper.getString(key.value)
        return if (string.isNullOrEmpty()) return listOf<Int>()
        else string.split(separator).map { it.toInt() }
    }

    fun getStringList(key: Key<List<String>>): List<String> {
        val string = UserPrefsHelper.getString(key.value)
        return if (string.isNullOrEmpty()) listOf<String>()
        else string.split(separator)
    }

    fun setIntList(key: Key<List<Int>>, list: List<Int>) {
        UserPrefsHelper.setString(key.value, list.joinToString(separator))
    }

    /**
     * Elements are not escaped, so an element containing the separator reads back as several
     * elements, and listOf("") reads back as an empty list.
     */
    fun setStringList(key: Key<List<String>>, list: List<String>) {
        UserPrefsHelper.setString(key.value, list.joinToString(separator))
    }

    private val separator = "#^$"
}
