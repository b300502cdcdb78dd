/*
 * Bar kinds, each with a fixed integer id exposed through SerializableEnumId, serialized by
 * BarTypeSerializer.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = BarTypeSerializer::class)
enum class BarType(override val id: Int) : SerializableEnumId {
    CouponBar(0),
    WinningsBar(1);
}
