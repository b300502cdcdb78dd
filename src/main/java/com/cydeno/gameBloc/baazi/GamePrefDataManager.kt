/*
 * Stores small string values in preferences under caller-chosen keys, rejecting values of 100 or
 * more characters and allowing at most 10 distinct keys, counted under game_pref_keys_count. Reads
 * return null for absent keys.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.Utils
import com.cydeno.corelib.utils.Store

private const val keySupportedCount = 10
private const val eachValueCharLimit = 100

class GamePrefDataManager {

    suspend fun getGamePrefData(key: String): String? {
        // A sentinel default marks a missing key, so a stored empty string still comes back as
        // itself.
        return Store.getPreferences().getString(key, "#_NOT_FOUND_#").takeIf { it != "#_NOT_FOUND_#" }
    }

    suspend fun setGamePrefData(key: String, value: String) {
        // A value of exactly 100 characters is rejected, so 99 is the longest stored.
        if (value.length >= eachValueCharLimit) {
            Utils.logLazy("GamePrefDataManager") {
                "Exceeded maximum character limit of value for key: $key. " +
                        "Current value length: ${value.length}, Max value length: $eachValueCharLimit"
            }
            return
        }

        val isExistedKey = Store.getPreferences().existsObject(key)

        // Only new keys count against the limit; overwriting an existing key succeeds even with
        // ten keys stored.
        if (!isExistedKey) {
           val keyCount = Store.getPreferences().getInt("game_pref_keys_count", 0)

            if (keyCount >= keySupportedCount) {
                Utils.logLazy("GamePrefDataManager") {
                    "Exceeded maximum game data pref limit. Current count: $keyCount, Max count: $keySupportedCount"
                }
                return
            }


        }

        val isValueStored = Store.getPreferences().set(key, value)
        Utils.logLazy("GamePrefDataManager") { "Setting $key : $value in Game pref success status : ${isValueStored}" }

        if (isValueStored) {
            if(isExistedKey) return   // Key already exists, no need to increment count
           // Counter re-read after the write: with 9 keys, a new one makes 10 and blocks further
           // new keys.
           val keyCount = Store.getPreferences().getInt("game_pref_keys_count", 0)
            Store.getPreferences().set("game_pref_keys_count", keyCount + 1)
        }
    }
}
