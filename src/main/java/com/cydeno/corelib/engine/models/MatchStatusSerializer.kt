package com.cydeno.corelib.engine.models

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

/**
 * Use [MatchStatus.serializer()] giving you the serializer
 * */
object MatchStatusSerializer : SerializableEnumIdSerializer<MatchStatus>(MatchStatus.values())
