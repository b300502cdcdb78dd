/*
 * Serializes UiType with the shared integer-enum serializer, passing it every entry and
 * UNSUPPORTED as the default.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

class UiTypeSerializer : SerializableEnumIntDefaultValueSerializer<UiType>(UiType.entries.toTypedArray(), UiType.UNSUPPORTED) {
    companion object {
        val instance = UiTypeSerializer()
    }
}
