/*
 * Serializer for MenuActionType, built from every MenuActionType constant and UNDEFINED as its
 * second argument.
 */
package com.velvonix.tictokgame.model.chatRoom

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValueSerializer

object MenuActionTypeSerializer : SerializableEnumDefaultValueSerializer<MenuActionType>(
    MenuActionType.values(),
    MenuActionType.UNDEFINED
)
