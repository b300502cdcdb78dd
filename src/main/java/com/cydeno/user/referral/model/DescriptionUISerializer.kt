/*
 * Both directions go through one nullable DescriptionObject serializer, so the encoded form
 * matches a plain optional DescriptionObject field.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [DescriptionUI] as a nullable [DescriptionObject]; null maps to [DescriptionUI.NoDescription].
 */
object DescriptionUISerializer : KSerializer<DescriptionUI> {

    private val objectSerializer = DescriptionObject.serializer().nullable

    /**
     * Reusing the nullable descriptor makes formats that inspect descriptors treat this type as a
     * nullable DescriptionObject.
     */
    override val descriptor: SerialDescriptor = objectSerializer.descriptor

    override fun deserialize(decoder: Decoder): DescriptionUI {
        val value = decoder.decodeNullableSerializableValue(objectSerializer)
        return value?.let { DescriptionUI.Description(it) } ?: DescriptionUI.NoDescription
    }

    override fun serialize(encoder: Encoder, value: DescriptionUI) {
        // The as? cast gives null for NoDescription, which is encoded as null; decoding that null
        // yields NoDescription again, so both variants round-trip.
        val descriptionObject = (value as? DescriptionUI.Description)?.descriptionObject
        encoder.encodeNullableSerializableValue(objectSerializer, descriptionObject)
    }
}
