package com.velvonix.tictokgame.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Generic Serializer, that serializes an enum value from the integer version/value of the enum value
 * or deserializes it otherwise to the default value specified
 */
open class SerializableEnumIntDefaultValueSerializer<T>(
    private val enumValues: Array<T>,
    private val defaultValue: T
) : KSerializer<T> where T : Enum<T>, T : SerializableEnumIntDefaultValue {

    /**
     * An integer that matches no constant decodes to defaultValue instead of throwing.
     */
    override fun deserialize(decoder: Decoder): T {
        val decodeType = decoder.decodeInt()
        // The scan follows enumValues order, so the first constant whose type matches wins.
        for (value in enumValues) {
            if (value.type == decodeType)
                return value
        }
        return defaultValue
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeInt(value.type)
    }

    /**
     * The encoded form is the type integer, never the ordinal or the name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SerializableEnumValue", PrimitiveKind.INT)
}
