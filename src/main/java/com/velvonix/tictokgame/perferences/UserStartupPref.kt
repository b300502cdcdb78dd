package com.velvonix.tictokgame.perferences

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI

/**
 * Holds a copy of the subset of UserLateInitPref entries that are needed at app startup.
 * */
class UserStartupPref : BasePref() {
    private val preferencesLazy: Lazy<SharedPreferences> = lazy { this.createPreferences() }

    private val preferences: SharedPreferences
        get() = preferencesLazy.value

    /**
     * The file opens on first call, so BaseUI.application must already return the
     * application.
     */
    override val sharedPreferences: SharedPreferences
        get() = preferences

    private fun createPreferences(): SharedPreferences {
        return BaseUI.application.baseContext.getSharedPreferences(Key.userStartupPrefName, Context.MODE_PRIVATE)
    }

}
