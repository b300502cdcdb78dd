/*
 * Lists the widget states, each tied to an integer code, and serializes each state as its code.
 * The companion object hands serialization to the shared enum serializer, with COMING_SOON passed
 * as the default value.
 */
package com.cydeno.gameBuddy.data.model

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = WidgetState.Companion::class)
enum class WidgetState(
    override val type: Int,
) : SerializableEnumIntDefaultValue {

    START_CALL(1),
    CONNECTING(2),
    IN_CALL(3),
    LOCKED(4),
    COMING_SOON(5);

    companion object : KSerializer<WidgetState> by SerializableEnumIntDefaultValueSerializer(
        entries.toTypedArray(),
        defaultValue = COMING_SOON,
    )
}
