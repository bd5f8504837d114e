/*
 * Stores app settings as typed key-value pairs in one private SharedPreferences file, opened once
 * from the injected Context when the instance is built; getters fall back to the caller's default
 * for a missing key and writers commit with apply().
 */
package com.pribelix.app

import android.content.Context

import javax.inject.Inject

/**
 * The app's settings, kept in one SharedPreferences file. Each getter returns its default until
 * the key is written.
 */
class KyudoPreference @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun getStringVal(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    /**
     * A null value removes the key, so getStringVal then yields its default; apply() returns
     * before the disk write finishes, but reads through this instance see the new value at once.
     */
    fun writeStringVal(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getBooleanVal(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun writeBooleanVal(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getIntVal(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun writeIntVal(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    companion object {
        private const val PREFERENCE_NAME = "kyudo_preference"
    }
}
