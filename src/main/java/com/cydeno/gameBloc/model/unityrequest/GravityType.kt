package com.cydeno.gameBloc.model.unityrequest

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = GravityTypeSerializer::class)
enum class GravityType(override val id: Int) : SerializableEnumId {
    /**
     * Each gravity direction is encoded by its fixed integer id through GravityTypeSerializer.
     */
    TOP(0),
    RIGHT(1),
    BOTTOM(2),
    LEFT(3)
}
