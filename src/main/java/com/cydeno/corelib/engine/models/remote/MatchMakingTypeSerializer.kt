/*
 * Serializer for MatchMakingType, built from the full list of enum entries.
 */
package com.cydeno.corelib.engine.models.remote

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

internal object MatchMakingTypeSerializer : SerializableEnumIdSerializer<MatchMakingType>(
    MatchMakingType.values()
)
