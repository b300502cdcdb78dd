/*
 * Serializer for CtaType that hands the shared int-enum serializer every entry, with WALLET as its
 * default value.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object CtaTypeSerializer : SerializableEnumIntDefaultValueSerializer<CtaType>(
    CtaType.entries.toTypedArray(), CtaType.WALLET
)
