/*
 * A singleton preference store whose values live in a private SharedPreferences file named by
 * Key.zoTvPrefName, opened through BaseUI's base context. Its two Boolean properties read and
 * write that file through createPreferenceWithDefault, with subtitles on and picture-in-picture
 * off by default.
 */
package com.cydeno.zoTV.utils

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key
import com.velvonix.tictokgame.perferences.createPreferenceWithDefault

object ZoTvPref : BasePref() {
    /**
     * The property delegates below read sharedPrefs while the object initializes, so this lazy
     * value is created the first time ZoTvPref is touched, and BaseUI.getInstance() must already
     * be usable then.
     */
    private val sharedPrefs by lazy { createPrefs() }

    private fun createPrefs(): SharedPreferences {
        return BaseUI.getInstance().baseContext.getSharedPreferences(Key.zoTvPrefName, Context.MODE_PRIVATE)
    }

    /**
     * BasePref sees the same single SharedPreferences instance that the delegates use.
     */
    override val sharedPreferences: SharedPreferences get() = sharedPrefs

    val instance get() = this


    /**
     * Toggle Subtitles preference
     *
     * save at local(prefs)
     *
     * Default = true - subtitles are enabled by default.
     */
    var subtitlesEnabled: Boolean by createPreferenceWithDefault(
        pref = sharedPrefs,
        name = "subtitles_enabled",
        defaultValue = true,
        extraReader = SharedPreferences::getBoolean,
        extraWriter = SharedPreferences.Editor::putBoolean
    )

    /**
     * Picture-in-picture preference, kept under "pip_mode_enabled" and false until set.
     */
    var pipModeEnabled: Boolean by createPreferenceWithDefault(
        pref = sharedPrefs,
        name = "pip_mode_enabled",
        defaultValue = false,
        extraReader = SharedPreferences::getBoolean,
        extraWriter = SharedPreferences.Editor::putBoolean
    )


}
