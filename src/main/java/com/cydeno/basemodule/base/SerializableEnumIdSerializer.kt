/*
 * Serializes enums implementing SerializableEnumId as their integer id and decodes an id back by
 * searching the supplied constants.
 */
package com.cydeno.basemodule.base

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class SerializableEnumIdSerializer<T>(
    val enumValues: Array<T>
) : KSerializer<T> where T : Enum<T>, T : SerializableEnumId {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "SerializableEnumId",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): T {
        val id = decoder.decodeInt()
        // The search returns the first constant with a matching id, so duplicate ids decode to the
        // earlier one; an id that matches no constant, such as 7, throws RuntimeException.
        return enumValues.find {
            it.id == id
        }.requireValue("invalid value for enum: $id")
    }

    override fun serialize(
        encoder: Encoder,
        value: T
    ) =
        encoder.encodeInt(value.id)
}
