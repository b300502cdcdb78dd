/*
 * Gives the shared enum serializer all UserState values, with UNDEFINED as the default.
 */
package com.velvonix.tictokgame.model.chatRoom

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValueSerializer

object UserStateSerializer :
    SerializableEnumDefaultValueSerializer<UserState>(UserState.values(), UserState.UNDEFINED)
