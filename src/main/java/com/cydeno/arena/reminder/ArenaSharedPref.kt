/*
 * Keeps arena reminder data in a private SharedPreferences file: timestamp entries under their own
 * keys, plus one saved ReminderModel under arena_reminder_model. clearExpiredEntries drops every
 * timestamp older than the server clock and then clears the model.
 */
package com.cydeno.arena.reminder

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.cydeno.arena.data.ReminderModel

object ArenaSharedPref : BasePref() {

    /**
     * Looked up from the app's base context on every access rather than cached.
     */
    override val sharedPreferences: SharedPreferences
        get() = BaseUI.getInstance().baseContext.getSharedPreferences(
            Key.ARENA_REMINDER_PREF_NAME,
            Context.MODE_PRIVATE
        )

    fun clearExpiredEntries() {
        val editor = sharedPreferences.edit()
        for (key in sharedPreferences.all.keys) {
            if (key == "arena_reminder_model") continue
            // A value read as -1 is below any positive server time, so that entry is removed as
            // well.
            if (getTimestamp(key) < ServerTime.getServerTimeMillis()) editor.remove(key)
        }

        saveReminder(null)
        editor.apply()
    }

    fun getTimestamp(key: String) = getLong(key, -1)

    fun saveReminder(model: ReminderModel?) {
        saveObject("arena_reminder_model", model, false)
    }

}
