/*
 * Int-backed enum for inbox tabs, serialized through TabTypeSerializer.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = TabTypeSerializer::class)
enum class InboxType(override val type: Int) : SerializableEnumIntDefaultValue {
    CALL(0),
    CHAT(1);


    companion object {
        fun fromValue(
            integer: Int?
        ): InboxType {
            // Unknown or null values fall back to CALL, so 5 yields CALL.
            return when (integer) {
                CHAT.type -> CHAT
                CALL.type -> CALL
                else -> CALL
            }
        }
    }

}
