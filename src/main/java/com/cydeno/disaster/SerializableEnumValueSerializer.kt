package com.cydeno.disaster

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes and reads an enum constant as its type string.
 */
open class SerializableEnumValueSerializer<T : SerializableEnumValue>(private val values: Array<T>) : KSerializer<T> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(values.first()::class.java.name, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(value.type)
    }

    override fun deserialize(decoder: Decoder): T {
        val type = decoder.decodeString()
        return values.firstOrNull { it.type == type } ?: throw SerializationException("Unknown type $type")
    }
}
