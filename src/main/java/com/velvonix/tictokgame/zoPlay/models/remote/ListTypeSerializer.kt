/*
 * Int-keyed counterpart of ActionTypeSerializer: it hands every ListType entry to the base
 * serializer, with UNSUPPORTED as the default.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

internal object ListTypeSerializer : SerializableEnumIntDefaultValueSerializer<ListType>(
    ListType.entries.toTypedArray(), ListType.UNSUPPORTED,
)
