/*
 * Maps WithdrawalInfoItemUI to and from a nullable WithdrawalInfoItem, so the serialized form is
 * just the item object or null.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable

// A missing item decodes as NoWithdrawalInfo, and NoWithdrawalInfo encodes back as null.
internal object WithdrawalInfoItemUISerializer : KSerializer<WithdrawalInfoItemUI> {

    private val itemSerializer: KSerializer<WithdrawalInfoItem?> = WithdrawalInfoItem.serializer().nullable

    /**
     * Reusing the nullable item's descriptor gives this type the same serialized shape as a plain
     * WithdrawalInfoItem? field.
     */
    override val descriptor: SerialDescriptor = itemSerializer.descriptor

    override fun deserialize(decoder: Decoder): WithdrawalInfoItemUI {
        // A present item, such as one with an icon and a title, is wrapped in WithdrawalInfo.
        return decoder.decodeSerializableValue(itemSerializer)?.let { item ->
            WithdrawalInfoItemUI.WithdrawalInfo(item)
        } ?: WithdrawalInfoItemUI.NoWithdrawalInfo
    }

    override fun serialize(encoder: Encoder, value: WithdrawalInfoItemUI) {
        // Any value other than WithdrawalInfo, which here can only be NoWithdrawalInfo, becomes
        // null.
        val item = when (value) {
            is WithdrawalInfoItemUI.WithdrawalInfo -> value.info
            else -> null
        }
        encoder.encodeSerializableValue(itemSerializer, item)
    }
}
