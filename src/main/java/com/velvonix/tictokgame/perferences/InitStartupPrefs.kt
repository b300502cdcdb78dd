package com.velvonix.tictokgame.perferences

import androidx.core.content.edit

internal fun initStartupPrefs() {
    val old = UserImp.lateInitSharedPrefs
    val new = UserImp.startupSharedPrefs
    // commit = true writes synchronously, so the copied values and the migration flag reach disk
    // in one commit, before anything reads the startup file.
    new.edit(commit = true) {
        putBoolean(
            "is_logged_in",
            old.getBoolean("is_logged_in", false)
        )
        putString(
            "userId",
            old.getString("userId", null)
        )
        putString(
            "user_data_token",
            old.getString("user_data_token", "")
        )
        putString(
            "encodedRegId",
            old.getString("encodedRegId", null)
        )
        putBoolean(
            "uRoute",
            old.getBoolean("uRoute", false)
        )
        putString(
            "languageSelected",
            old.getString("languageSelected", null)
        )
        putLong(
            "timestamp",
            old.getLong("timestamp", 0L)
        )

        // Now set the flag to indicate that the data migration from
        // late init shared prefs to startup shared prefs has taken place.
        putBoolean(
            Key.userStartupMigratedKey,
            true
        )
    }
}
