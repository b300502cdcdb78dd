/*
 * Lists amount kinds, each with an integer type code, and serializes them through
 * AmountTypeSerializer.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = AmountTypeSerializer::class)
enum class AmountType(override val type: Int) : SerializableEnumIntDefaultValue {
	VIP(1),
	WALLET(2)
}
