/*
 * Defines the serializable inputs for hashing, one subclass per algorithm, and each subclass fixes
 * its own algorithm when calling the sealed parent's constructor, so callers never pass an
 * algorithm themselves.
 */
package com.cydeno.corelib.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class HashingModel(
    @Serializable(with = AlgorithmTypeSerializer::class)
    val algorithm: Algorithm
) {

    @Serializable
    data class ScoreHash(
        val score: Int,
        val challengeId: String,
        val rtCode: Int
    ) : HashingModel(Algorithm.ScoreHash)

    @Serializable
    data class GameConfigHash(
        val challengeId: String,
        val timeStamp: Long,
        val data: String,
        val gameId: Int
    ) : HashingModel(Algorithm.GameConfigHash)

    /**
     * The value field is written and read under the serialized name "key", not "value".
     */
    @Serializable
    data class CustomHash(
        val salt: String,
        @SerialName("key") val value: String
    ) : HashingModel(Algorithm.CustomHash)
}
