/*
 * Replaces the stored connection timeouts with those of a given config in one preferences edit: it
 * removes all three groups, writes each group the config holds, then applies the edit once. A null
 * config or null group thus leaves that group with no stored values.
 */
package com.velvonix.tictokgame.connections.connectionspec

import android.content.SharedPreferences
import com.velvonix.tictokgame.connections.models.ConnectionSpecConfig
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class UpdateConnectionSpecsImpl @Inject constructor(
    val preferencesProvider: Provider<SharedPreferences>,
) : UpdateConnectionSpecs {
    override fun update(connectionSpecsConfig: ConnectionSpecConfig?) {
        val editor: SharedPreferences.Editor = preferencesProvider.get().edit()
        // Clearing comes first because putConnectionSpec skips nulls and would otherwise keep
        // values the new config no longer has.
        clearSpecs(editor)

        connectionSpecsConfig?.api?.let { spec ->
            ConnectionSpecType.API.putConnectionSpec(editor, spec)
        }
        connectionSpecsConfig?.gameServer?.let { spec ->
            ConnectionSpecType.GAME_SERVER.putConnectionSpec(editor, spec)
        }
        connectionSpecsConfig?.download?.let { spec ->
            ConnectionSpecType.DOWNLOAD.putConnectionSpec(editor, spec)
        }
        editor.apply()
    }

    fun clearSpecs(editor: SharedPreferences.Editor) {
        ConnectionSpecType.API.removeSpec(editor)
        ConnectionSpecType.GAME_SERVER.removeSpec(editor)
        ConnectionSpecType.DOWNLOAD.removeSpec(editor)
    }
}
