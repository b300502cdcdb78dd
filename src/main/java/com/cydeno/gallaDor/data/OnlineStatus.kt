/*
 * Lists presence states, each with an integer code, serialized through OnlineStatusSerializer.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = OnlineStatusSerializer::class)
enum class OnlineStatus(override val type: Int) : SerializableEnumIntDefaultValue {
    /**
     * Codes don't follow declaration order: OFFLINE has ordinal 0 but type 2.
     */
    OFFLINE(2),
    ONLINE(1),
    BUSY(3)
}
