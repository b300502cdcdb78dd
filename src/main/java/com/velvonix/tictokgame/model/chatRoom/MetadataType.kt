/*
 * Maps metadata type strings, which equal the constant names, to enum values, with NONE for
 * anything unmatched.
 */
package com.velvonix.tictokgame.model.chatRoom

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = MetadataTypeSerializer::class)
enum class MetadataType(override val type: String) : SerializableEnumDefaultValue {
    NONE("NONE"),
    CHAT_MESSAGE("CHAT_MESSAGE"),
    SERVER_BLOCK("SERVER_BLOCK"),
    SERVER_MUTE("SERVER_MUTE"),
    SERVER_IN_CONTEXT_REPLY_NOTIFICATION("SERVER_IN_CONTEXT_REPLY_NOTIFICATION");

    companion object {
        /**
         * Exact, case-sensitive match on type: "SERVER_MUTE" gives SERVER_MUTE, while
         * "server_mute", an unknown string or null gives NONE.
         */
        fun fromType(type: String?): MetadataType {
            return values().firstOrNull { it.type == type } ?: NONE
        }
    }
}
