/*
 * Holds app-start settings: an apk hash code and two coroutine flags, each delegated to one key in
 * a private preferences file named by Key.appInitPrefName. Absent keys read as 0 or true, and
 * writes go through apply.
 */
package com.velvonix.tictokgame.perferences

import android.content.Context
import android.content.SharedPreferences

import com.velvonix.tictokgame.BaseUI

object AppInitPref : BasePref() {

    /** Callers reach the object as AppInitPref.instance as well. */
    val instance: AppInitPref get() = this

    val lazyPreferences: SharedPreferences by lazy { openPreferences() }
    /**
     * Reading sharedPreferences here opens the file while the object is created, so
     * BaseUI.instance.application must already exist. lazyPreferences must stay declared above
     * these lines, or its delegate is still null.
     */
    private val apkHashCodeDelegate = createPreferenceWithDefault(sharedPreferences, "apk_hash_code", 0, SharedPreferences::getInt, SharedPreferences.Editor::putInt)
    private val isCoroutineEventXEnabledDelegate = createPreferenceWithDefault(sharedPreferences, "is_coroutine_eventx_enabled", true, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)
    private val isCoroutineAnalyticsEnabledDelegate = createPreferenceWithDefault(sharedPreferences, "is_coroutine_analytics_enabled", true, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    override val sharedPreferences: SharedPreferences
        get() = lazyPreferences

    var apkHashCode:Int by apkHashCodeDelegate

    /** The stored apk hash, read under its second name. */
    val apkHashCode2: Int get() = apkHashCode

    /**
     * The JvmName avoids a clash with the apkHashCode setter, which already compiles to
     * setApkHashCode(int).
     */
    @JvmName("storeApkHashCode")
    fun setApkHashCode(value: Int) {
        apkHashCode = value
    }
    var isCoroutineEventXEnabled: Boolean by isCoroutineEventXEnabledDelegate
    var isCoroutineAnalyticsEnabled: Boolean by isCoroutineAnalyticsEnabledDelegate

    private fun openPreferences() = BaseUI.instance.application.getSharedPreferences(Key.appInitPrefName, Context.MODE_PRIVATE)

}
