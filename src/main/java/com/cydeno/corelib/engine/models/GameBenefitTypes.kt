/*
 * Lists the kinds of game benefit, each tied to a fixed integer id.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

/**
 * Serialized through GameBenefitTypesSerializer instead of the default name-based enum encoding.
 */
@Serializable(with = GameBenefitTypesSerializer::class)
enum class GameBenefitTypes(override val id: Int) : SerializableEnumId {
    LeaderBoardMileStone(0),
    OfferData(1),
    InsufficientBalance(2),
    GenericInfo(3)
}
