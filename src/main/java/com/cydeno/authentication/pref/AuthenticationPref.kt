/*
 * Keeps authentication values in a private SharedPreferences file named by
 * Key.authenticationPrefName, opened from the application held by BaseUI. Public getters and
 * setters either call BasePref helpers such as getLong, saveInt, getObject and saveObject with
 * string or Key constants, or read and write delegated properties built from SharedPreferences
 * getters and putters. The sharedPreferences override hands BasePref the same lazily opened store,
 * except for the signup animation URL, which lives in the store from
 * SharedPref.getSharedPreferences2().
 */
package com.cydeno.authentication.pref

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.perferences.createPreference
import com.velvonix.tictokgame.perferences.createPreferenceWithDefault
import com.cydeno.authentication.auth.remote.model.SplashScreenData

object AuthenticationPref : BasePref() {
    /**
     * Declared before the delegated properties because their initializers call getPrefs() while
     * the object is built, so this lazy must already exist; this also opens the file as soon as
     * the object first loads, which needs BaseUI.instance to be set by then.
     */
    private val sharedPrefsLazy = lazy<SharedPreferences> { createSharedPrefs() }

    /**
     * Returns -1 until saveAppInstalledTime has stored a timestamp in milliseconds since the
     * epoch.
     */
    fun getAppInstalledTime(): Long {
        return getLong("app_installed_time", -1L)
    }

    fun getTermsAndPrivacyVersion3(): Int {
        return getInt(Key.appVersionKey, 0)
    }

    fun getHasGAidStatus2() = hasGAidStatus

    fun getAppVersionCode(): Int {
        return getInt(Key.retainDaysKey, 0)
    }

    fun getSignupAnimAssetFileUrl2() = signupAnimAssetFileUrl

    fun getSplashScreenData(): SplashScreenData? {
        return getObject(Key.splashScreenPrefKey, SplashScreenData::class.java)
    }

    fun saveAppInstalledTime() {
        // Each call overwrites the earlier value, so only the time of the last call is kept.
        saveLong("app_installed_time", System.currentTimeMillis())
    }

    fun resetTermsAndPrivacyVersion() {
        saveInt(Key.appVersionKey, 5032)
    }

    @JvmName("setHasGAidStatusValue")
    fun setHasGAidStatus(value: Boolean) {
        hasGAidStatus = value
    }

    fun setAppVersionCode(value: Int) {
        saveInt(Key.retainDaysKey, value)
    }

    @JvmName("setSignupAnimAssetFileUrlValue")
    fun setSignupAnimAssetFileUrl(value: String?) {
        signupAnimAssetFileUrl = value
    }

    fun setSplashScreenData(data: SplashScreenData?) {
        saveObject(Key.splashScreenPrefKey, data, true)
    }


    private var termsAndPrivacyVersion: Int by createPreferenceWithDefault(
        getPrefs(),
        "terms_and_privacy_ver", 0, SharedPreferences::getInt, SharedPreferences.Editor::putInt
    )

    private var hasGAidStatus: Boolean by createPreferenceWithDefault(
        getPrefs(),
        "has_ga_id_status", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean
    )

    /**
     * Uses a separate store from the rest of this object, and reads back null when nothing has
     * been saved.
     */
    private var signupAnimAssetFileUrl: String? by createPreference(
        SharedPref.getSharedPreferences2(),
        "signup_anim_asset_url", null, SharedPreferences::getString, SharedPreferences.Editor::putString
    )

    override val sharedPreferences: SharedPreferences
        get() = getPrefs()

    private fun getPrefs(): SharedPreferences {
        return sharedPrefsLazy.value
    }

    private fun createSharedPrefs(): SharedPreferences {
        return BaseUI.instance.application.getSharedPreferences(
            Key.authenticationPrefName,
            Context.MODE_PRIVATE
        )
    }

}
