/*
 * Match outcome enum whose values each carry an integer id, encoded through MatchStatusSerializer.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = MatchStatusSerializer::class)
enum class MatchStatus(override val id: Int) : SerializableEnumId {
    PENDING(0),

    LOSE(1),

    WIN(2)
}
