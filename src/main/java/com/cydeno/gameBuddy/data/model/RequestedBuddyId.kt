/*
 * Maps the integer type codes 1, 2 and 3 to buddy kinds, each tied to a Lottie animation URL. The
 * companion object is the enum's serializer, and it hands the descriptor, encoding and decoding to
 * one shared default-value serializer. fromType gives the same int-to-entry lookup for code
 * outside serialization.
 */
package com.cydeno.gameBuddy.data.model

import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = RequestedBuddyId.Companion::class)
enum class RequestedBuddyId(
    override val type: Int,
    val lottieUrl: String
) : SerializableEnumIntDefaultValue {
    RANDOM_BUDDY(
        type = 1,
        lottieUrl = LottieHelper.LottieDetails.RANDOM_MM_BUDDY.url
    ),
    HOST_1_BUDDY(
        type = 2,
        lottieUrl = LottieHelper.LottieDetails.HOST_1_MM_BUDDY.url
    ),
    HOST_2_BUDDY(
        type = 3,
        lottieUrl = LottieHelper.LottieDetails.HOST_2_MM_BUDDY.url
    );

    companion object : KSerializer<RequestedBuddyId> {
        /**
         * Built from every entry with RANDOM_BUDDY as the default, so encoding and decoding share
         * one set of rules.
         */
        val defaultValueSerializer =
            SerializableEnumIntDefaultValueSerializer(values(), RANDOM_BUDDY)
        
        override val descriptor: SerialDescriptor
            get() = defaultValueSerializer.descriptor

        override fun serialize(encoder: Encoder, value: RequestedBuddyId) {
            defaultValueSerializer.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): RequestedBuddyId {
            return defaultValueSerializer.deserialize(decoder)
        }

        /**
         * Scans the entries in declaration order and returns the first whose type matches, so an
         * input of 2 gives HOST_1_BUDDY.
         */
        fun fromType(type: Int): RequestedBuddyId {
            values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            // Codes that match no entry, such as 0 or 7, fall back to RANDOM_BUDDY instead of
            // failing.
            return RANDOM_BUDDY
        }
    }
}
