/*
 * Ties each connection group to a SharedPreferences key prefix, then reads, writes or removes five
 * timeout values under keys made of the prefix plus "-read", "-write", "-call", "-connect" or
 * "-ping". Reads turn an absent key into null through the -1 default, and writes skip null fields.
 * Removal clears all five keys, so removing and then writing leaves exactly the new non-null
 * values.
 */
package com.velvonix.tictokgame.connections.connectionspec

import android.content.SharedPreferences
import com.velvonix.tictokgame.connections.models.ConnectionSpecs

enum class ConnectionSpecType(val type: String) {
    API("connection_specs_api"),
    GAME_SERVER("connection_specs_gs"),
    DOWNLOAD("connection_specs_download");

    // -1 marks a value that was never stored
    private fun filterValid(value: Long): Long? = if (value == -1L) null else value

    /**
     * Example: with only "connection_specs_api-read" stored as 5000, API gives read 5000 and four
     * nulls; a stored -1 also reads back as null.
     */
    fun getConnectionSpec(preferences: SharedPreferences): ConnectionSpecs {
        val read = filterValid(preferences.getLong(String.format("%s-read", type), -1L))
        val write = filterValid(preferences.getLong(String.format("%s-write", type), -1L))
        val call = filterValid(preferences.getLong(String.format("%s-call", type), -1L))
        val connect = filterValid(preferences.getLong(String.format("%s-connect", type), -1L))
        val ping = filterValid(preferences.getLong(String.format("%s-ping", type), -1L))
        return ConnectionSpecs(read, write, call, connect, ping)
    }

    /**
     * A null field leaves any earlier key as it was, so callers clear first when old values must
     * go.
     */
    fun putConnectionSpec(editor: SharedPreferences.Editor, specs: ConnectionSpecs) {
        specs.read?.let { editor.putLong(String.format("%s-read", type), it) }
        specs.write?.let { editor.putLong(String.format("%s-write", type), it) }
        specs.call?.let { editor.putLong(String.format("%s-call", type), it) }
        specs.connect?.let { editor.putLong(String.format("%s-connect", type), it) }
        specs.ping?.let { editor.putLong(String.format("%s-ping", type), it) }
    }

    fun removeSpec(editor: SharedPreferences.Editor) {
        editor.remove(String.format("%s-write", type))
        editor.remove(String.format("%s-read", type))
        editor.remove(String.format("%s-call", type))
        editor.remove(String.format("%s-connect", type))
        editor.remove(String.format("%s-ping", type))
    }
}
