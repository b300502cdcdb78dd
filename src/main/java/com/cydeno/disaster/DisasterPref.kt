/*
 * Keeps a try counter in a private preferences file, opened through DisasterConstant's application
 * context when the object is first used.
 */
package com.cydeno.disaster

import android.content.Context
import android.content.SharedPreferences

object DisasterPref {
    private var prefs: SharedPreferences =
        DisasterConstant.applicationContext
            .getSharedPreferences("DISASTER_PREF_FILE", Context.MODE_PRIVATE)

    fun clearPrefs() {
        with(prefs.edit()) {
            clear()
            commit()
        }
    }


    /**
     * Returns 0 until incrementTries stores a value, and again after clearPrefs.
     */
    fun getTries() = prefs.getInt("NO_OF_TRIES", 0)

    fun incrementTries() {
        val value = getTries()
        prefs.putIntValue("NO_OF_TRIES", value + 1)
    }

}
