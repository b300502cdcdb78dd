package com.velvonix.tictokgame.checkinFeature

import android.content.SharedPreferences

// Reads a string preference; used as the getter for string-backed check-in preferences.
internal object SharedPrefsGetString : Function3<SharedPreferences, String?, String?, String?> {
    override fun invoke(prefs: SharedPreferences, key: String?, defaultValue: String?): String? {
        // Returns defaultValue when no entry exists for key; defaultValue may be null.
        return prefs.getString(key, defaultValue)
    }
}
