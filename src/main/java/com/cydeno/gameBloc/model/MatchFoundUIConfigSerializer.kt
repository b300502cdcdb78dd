/*
 * Serializer for MatchFoundUIConfig that passes every one of its entries to
 * SerializableEnumIdSerializer.
 */
package com.cydeno.gameBloc.model

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object MatchFoundUIConfigSerializer : SerializableEnumIdSerializer<MatchFoundUIConfig>(MatchFoundUIConfig.values())
