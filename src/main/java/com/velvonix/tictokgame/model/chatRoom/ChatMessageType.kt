/*
 * Lists the kinds of chat message content, each tied to the string that names it in serialized
 * data.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValue

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = ChatMessageTypeSerializer::class)
@Parcelize
enum class ChatMessageType (override val type: String) : SerializableEnumDefaultValue, Parcelable {
    NONE("NONE"),
    TEXT("TEXT"),
    IMAGE("IMAGE");

    companion object {
        /**
         * Matches by exact, case-sensitive string, so null or an unknown value such as "video"
         * falls back to NONE.
         */
        fun fromType(type: String?) : ChatMessageType {
            return values().firstOrNull { it.type == type } ?: ChatMessageType.NONE
        }
    }
}
