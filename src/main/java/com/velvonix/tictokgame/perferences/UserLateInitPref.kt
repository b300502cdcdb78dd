/*
 * Backs BasePref with the private preferences file named by Key.userPrefName, opened lazily on
 * first access through BaseUI.application, so the application must be set before any read, write
 * or initialize call.
 */
package com.velvonix.tictokgame.perferences

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI

internal class UserLateInitPref : BasePref() {
    private val preferencesLazy: Lazy<SharedPreferences> = lazy { this.createPreferences() }

    private val preferences: SharedPreferences
        get() = preferencesLazy.value

    override val sharedPreferences: SharedPreferences
        get() = preferences

    fun initialize() {
        clearAll()
    }

    private fun createPreferences(): SharedPreferences {
        return BaseUI.application.baseContext.getSharedPreferences(Key.userPrefName, Context.MODE_PRIVATE)
    }

}
