package com.cydeno.zoTV.utils

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key
import com.velvonix.tictokgame.perferences.createPreferenceWithDefault

object ZoTvPref : BasePref() {
    /**
     * Resolved while the object itself is initialised, because the delegates below call
     * getSharedPreferences() at construction, so BaseUI must exist before ZoTvPref is first
     * touched.
     */
    private val sharedPrefs by lazy { createPrefs() }

    private fun createPrefs(): SharedPreferences {
        return BaseUI.getInstance().baseContext.getSharedPreferences(Key.zoTvPrefName, Context.MODE_PRIVATE)
    }

    override fun getSharedPreferences(): SharedPreferences = sharedPrefs


    /**
     * Toggle Subtitles preference
     *
     * save at local(prefs)
     *
     * Default = true - subtitles are enabled by default.
     */
    var isSubtitlesEnabled: Boolean by createPreferenceWithDefault(
        sharedPreferences = getSharedPreferences(),
        key = "subtitles_enabled",
        defaultValue = true,
        readDelegate = SharedPreferences::getBoolean,
        writeDelegate = SharedPreferences.Editor::putBoolean
    )

    /**
     * Off by default until the user opts in; stored in the same private prefs file as subtitles.
     */
    var isPipModeEnabled: Boolean by createPreferenceWithDefault(
        sharedPreferences = getSharedPreferences(),
        key = "pip_mode_enabled",
        defaultValue = false,
        readDelegate = SharedPreferences::getBoolean,
        writeDelegate = SharedPreferences.Editor::putBoolean
    )


}
