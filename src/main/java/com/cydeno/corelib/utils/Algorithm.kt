/*
 * Lists the hashing algorithm kinds, each with a fixed integer id, serialized through
 * AlgorithmTypeSerializer.
 */
package com.cydeno.corelib.utils

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = AlgorithmTypeSerializer::class)
enum class Algorithm(override val id: Int) : SerializableEnumId {
    GameConfigHash(0), CustomHash(1), ScoreHash(2),
}
