/*
 * Serializer object for PositionType that passes all of its entries and uses BOTTOM, not TOP, as
 * defaultValue.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object PositionTypeSerializer : SerializableEnumIntDefaultValueSerializer<PositionType>(
    enumValues(), defaultValue = PositionType.BOTTOM
)
