/*
 * Serializer object for SocialType, built on the shared integer-enum serializer base.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

/**
 * Hands over every SocialType entry, with UNSUPPORTED given as the default value.
 */
object SocialTypeSerializer: SerializableEnumIntDefaultValueSerializer<SocialType>(SocialType.entries.toTypedArray(), SocialType.UNSUPPORTED)
