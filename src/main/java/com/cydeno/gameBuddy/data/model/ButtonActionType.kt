/*
 * Defines the button action enum whose JSON form is an integer code, with the companion object
 * serving as its serializer. Each entry carries its code in type. The companion forwards the
 * descriptor, serialize and deserialize calls to one shared
 * SerializableEnumIntDefaultValueSerializer, which is built from all entries with START_CALL
 * passed as the default.
 */
package com.cydeno.gameBuddy.data.model

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = ButtonActionType.Companion::class)
enum class ButtonActionType(override val type: Int) : SerializableEnumIntDefaultValue {
    START_CALL(1),
    DEEPLINK(2);

    companion object : KSerializer<ButtonActionType> {
        /**
         * This is built once when the companion initialises, and it reads entries in declaration
         * order.
         */
        private val enumSerializer: SerializableEnumIntDefaultValueSerializer<ButtonActionType> =
            SerializableEnumIntDefaultValueSerializer(ButtonActionType.entries.toTypedArray(), START_CALL)

        override val descriptor: SerialDescriptor
            get() = enumSerializer.descriptor

        override fun serialize(encoder: Encoder, value: ButtonActionType) =
            enumSerializer.serialize(encoder, value)

        override fun deserialize(decoder: Decoder): ButtonActionType =
            enumSerializer.deserialize(decoder)
    }
}
