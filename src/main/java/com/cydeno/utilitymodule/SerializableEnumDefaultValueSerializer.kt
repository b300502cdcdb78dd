/*
 * Encodes such enums as their integer id and decodes ids back to constants; callers pass the
 * constant array and the fallback value.
 */
package com.cydeno.utilitymodule

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class SerializableEnumDefaultValueSerializer<T>(
    private val enumValues: Array<T>,
    private val defaultValue: T
) : KSerializer<T> where T : Enum<T>, T : SerializableEnumDefaultValue {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SerializableEnumValue", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeInt(value.id)
    }

    override fun deserialize(decoder: Decoder): T {
        val value = decoder.decodeInt()
        // The first constant with a matching id wins; an id absent from enumValues, say 7, yields
        // defaultValue instead of failing.
        return enumValues.find { it.id == value } ?: defaultValue
    }
}
