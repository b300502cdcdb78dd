/*
 * Encodes Double fields as primitive doubles after passing each value through
 * AmountHandler.adjustToCurrencyDecimals, while decoding reads the double back untouched, so only
 * outgoing amounts are adjusted.
 */
package com.cydeno.corelib.models

import com.cydeno.utilitymodule.AmountHandler
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AmountSerializer : KSerializer<Double> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PreciseDoubleSerializer", PrimitiveKind.DOUBLE)

    /**
     * No adjustment is applied here, so decoded amounts keep the precision the sender wrote.
     */
    override fun deserialize(decoder: Decoder): Double = decoder.decodeDouble()

    override fun serialize(encoder: Encoder, value: Double) {
        val formatedValue = AmountHandler.adjustToCurrencyDecimals(value)
        encoder.encodeDouble(formatedValue)
    }
}
