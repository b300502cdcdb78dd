package com.cydeno.disaster

import android.content.Context
import android.content.SharedPreferences

object DisasterActionPref {
    private const val PROFILE_FILE = "DISASTER_ACTION_PREF_FILE"

    /**
     * The file opens when the object is first used, so the application context must already exist.
     */
    private var preferences: SharedPreferences = DisasterConstant.applicationContext.getSharedPreferences(PROFILE_FILE,
        Context.MODE_PRIVATE);

    private const val IS_DISASTER_MODE_ENABLED = "IS_DISASTER_MODE_ENABLED"
    private const val MAX_DISASTER_ACTION_VERSION = "maxDisasterVersion"

    /**
     * Stores the max disaster action version
     */
    fun setMaxDisasterVersion(version: Int): Unit = preferences.putIntValue(MAX_DISASTER_ACTION_VERSION, version)

    /**
     * A return of -1 means no version is stored. isDisasterActive then uses the boolean flag
     * instead.
     */
    fun getMaxDisasterVersion(): Int = preferences.getInt(MAX_DISASTER_ACTION_VERSION, -1)

     /**
     * Stores the disaster mode flag
     */
    fun setDisasterModeEnabled(value: Boolean) = putBooleanPref(IS_DISASTER_MODE_ENABLED, value)

    fun isDisasterModeEnabled() = getBooleanPref(IS_DISASTER_MODE_ENABLED)

    /**
     * Check disaster mode activation based on either action_version or isDisaster enable flag
     */
    fun isDisasterActive(): Boolean {
        /** If action version not present then disaster will active based on isDisaster flag
         * else disaster mode is active when the stored version is above 5032
         */
        return if (getMaxDisasterVersion() == -1) isDisasterModeEnabled()
        else 5032 < getMaxDisasterVersion()
    }

    fun restoreMaxDisasterVersion(version: Int) : Unit = preferences.putIntValue(MAX_DISASTER_ACTION_VERSION, version)

    fun putBooleanPref(key: String, value: Boolean) {
        preferences.putBooleanValue(key, value)
    }

    fun getBooleanPref(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun clearPreferences() {
        // clear() wipes the version too. It is read first and written back, so only the other keys
        // are reset.
        val maxVersion  = getMaxDisasterVersion()
        val editor = preferences.edit()
        editor.clear()
        editor.commit()
        restoreMaxDisasterVersion(maxVersion)

    }
}
