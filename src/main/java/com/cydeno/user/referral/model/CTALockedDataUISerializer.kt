/*
 * Maps CTALockedDataUI onto a nullable CTALockedData in the serialized form, so NoLockedData and
 * null stand for each other in both directions.
 */
package com.cydeno.user.referral.model

import com.velvonix.tictokgame.model.CTALockedData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CTALockedDataUISerializer : KSerializer<CTALockedDataUI> {
    /**
     * The nullable wrapper lets null be written and read where no lock exists.
     */
    private val dataSerializer = CTALockedData.serializer().nullable

    override val descriptor: SerialDescriptor = dataSerializer.descriptor

    override fun serialize(encoder: Encoder, value: CTALockedDataUI) {
        // NoLockedData yields null here, so it is written as null.
        val data = (value as? CTALockedDataUI.LockedData)?.data
        encoder.encodeNullableSerializableValue(dataSerializer, data)
    }

    override fun deserialize(decoder: Decoder): CTALockedDataUI {
        val data = decoder.decodeNullableSerializableValue(dataSerializer)
        // Null decodes to the NoLockedData singleton, never to LockedData.
        return if (data != null) CTALockedDataUI.LockedData(data) else CTALockedDataUI.NoLockedData
    }
}
