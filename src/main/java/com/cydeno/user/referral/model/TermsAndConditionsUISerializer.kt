/*
 * Maps TermsAndConditionsUI to and from a bare nullable JSON string: a non-null string decodes to
 * TermsText and null decodes to NoTerms.
 */
package com.cydeno.user.referral.model

import com.cydeno.user.referral.model.TermsAndConditionsUI.NoTerms
import com.cydeno.user.referral.model.TermsAndConditionsUI.TermsText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TermsAndConditionsUISerializer : KSerializer<TermsAndConditionsUI> {

    private val nullableStringSerializer = String.serializer().nullable

    /**
     * Reusing the nullable string descriptor makes formats treat this type as a plain string that
     * may be null.
     */
    override val descriptor = nullableStringSerializer.descriptor

    override fun deserialize(decoder: Decoder): TermsAndConditionsUI {
        val valueOrNull = decoder.decodeNullableSerializableValue(nullableStringSerializer)

        return if (valueOrNull != null) {
            TermsText(text = valueOrNull)
        } else {
            NoTerms
        }
    }

    /**
     * Anything other than TermsText, including NoTerms, is written as null, so only the text
     * survives a round trip.
     */
    override fun serialize(encoder: Encoder, value: TermsAndConditionsUI) {
        (value as? TermsText)?.let { termsText ->
            encoder.encodeNullableSerializableValue(nullableStringSerializer, termsText.text)
        } ?: encoder.encodeNullableSerializableValue(nullableStringSerializer, null)
    }
}
