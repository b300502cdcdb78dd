/*
 * Defines two nudge identifiers, each with a fixed integer id required by SerializableEnumId;
 * kotlinx serialization routes this enum through ResultAudioNudgeIdentifierSerializer.
 */
package com.cydeno.corelib.engine.models.remote

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = ResultAudioNudgeIdentifierSerializer::class)
enum class ResultAudioNudgeIdentifier(override val id: Int) : SerializableEnumId {
    PENDING_RESULT(0),
    RESULT_TRACKER(1)
}
