/*
 * Keeps a running count of recent-chat clicks in the app's shared preferences, with a read method
 * and a suspend increment that runs on the IO dispatcher.
 */
package com.cydeno.gallaDor.pref

import com.velvonix.tictokgame.perferences.SharedPref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GallaDorPrefHelper {

    fun getRecentChatClickedCount(): Int {
        return SharedPref.instance.sharedPreferences
            .getInt(GallaDorPrefHelperKey.RECENT_CHAT_CLICKED_COUNT, 0)
    }

    suspend fun storeRecentChatClickedToPref(){
        withContext(Dispatchers.IO) {
            val pref = SharedPref.instance.sharedPreferences
            val editor = pref.edit()
            // When the key is absent the read yields 0, so the first call stores 1; apply() writes
            // to disk asynchronously.
            editor.putInt(GallaDorPrefHelperKey.RECENT_CHAT_CLICKED_COUNT, getRecentChatClickedCount() + 1)
            editor.apply()
        }
    }

}
