package com.cydeno.corelib.engine.models

import com.cydeno.utilitymodule.SerializableEnumDefaultValueSerializer

/**
 * Use [MedalType.serializer()] giving you the serializer
 * */
object MedalTypeSerializer : SerializableEnumDefaultValueSerializer<MedalType>(
    MedalType.values(),
    MedalType.NO_MEDAL
)
