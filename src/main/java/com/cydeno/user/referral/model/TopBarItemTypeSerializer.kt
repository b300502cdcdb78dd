/*
 * Serializer for TopBarItemType built from all its entries, with DeeplinkItemType passed as the
 * default value.
 */
package com.cydeno.user.referral.model

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object TopBarItemTypeSerializer : SerializableEnumIntDefaultValueSerializer<TopBarItemType>(
    enumValues = TopBarItemType.entries.toTypedArray(),
    defaultValue = TopBarItemType.DeeplinkItemType
)
