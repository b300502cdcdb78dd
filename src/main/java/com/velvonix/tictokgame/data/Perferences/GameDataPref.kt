/*
 * Keeps per-asset download and play timestamps, a private-table flag and the game config JSON in a
 * private SharedPreferences file, using the typed helpers of BasePref. The file opens on first
 * access, so BaseUI.instance must be ready by then.
 */
package com.velvonix.tictokgame.data.Perferences

import android.content.Context
import android.content.SharedPreferences

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key
import kotlinx.serialization.json.JsonObject

object GameDataPref : BasePref() {

    /**
     * Defers opening the preferences file until something first reads it.
     */
    private val preferencesLazy = kotlin.lazy { createPreferences() }

    private val preferences: SharedPreferences by preferencesLazy

    private fun createPreferences(): SharedPreferences {
        return BaseUI.instance.application.getSharedPreferences(
            Key.gamePrefName,
            Context.MODE_PRIVATE
        )
    }

    override val sharedPreferences: SharedPreferences
        get() = preferences

    fun getLastAssetDownloadedOn(assetId: String): Long {
        // The key embeds assetId, so each asset has its own entry, such as
        // "last_asset_downloaded_on_a1" for "a1"; 0 is the default.
        return getLong("last_asset_downloaded_on_$assetId", 0)
    }

    fun getLastPlayedOn(assetId: String): Long {
        return getLong("last_played_on_$assetId", 0)
    }

    fun setLastAssetDownloadedOn(assetId: String, value: Long) {
        saveLong("last_asset_downloaded_on_$assetId", value)
    }

    fun setLastPlayedOn(assetId: String, value: Long) {
        saveLong("last_played_on_$assetId", value)
    }

    fun setPvtTableActiveStatus(value: Boolean) {
        saveBoolean("pvt_table_active_status", value)
    }

    /** The game settings of the home config, kept as their JSON. */
    fun setGameConfig(config: JsonObject?) {
        // Stored as JSON text, so getGameConfig returns that text rather than a parsed object.
        saveString("game_config", config?.toString())
    }

    fun getGameConfig(): String? = getString("game_config")
}
