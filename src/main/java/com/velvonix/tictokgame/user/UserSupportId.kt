package com.velvonix.tictokgame.user

import com.velvonix.tictokgame.perferences.SharedPref

/**
 * The user's support id (the avatar the session shows), kept in the app preferences under
 * "support_id" so it survives restarts like the rest of the session.
 */
var User.supportId: String?
    get() = SharedPref.sharedPrefs.getString(SUPPORT_ID_KEY, null)
    set(value) {
        SharedPref.sharedPrefs.edit().putString(SUPPORT_ID_KEY, value).apply()
    }

private const val SUPPORT_ID_KEY = "support_id"
