/*
 * The user states a chat room model can hold, each paired with the string in type that the custom
 * serializer uses.
 */
package com.velvonix.tictokgame.model.chatRoom

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = UserStateSerializer::class)
enum class UserState(override val type: String) : SerializableEnumDefaultValue {
    /**
     * UNDEFINED is the default value handed to UserStateSerializer.
     */
    UNDEFINED("undefined"),
    ADMIN("admin"),
    ACTIVE("active"),
    BLOCKED("blocked"),
    MUTED("muted");
}
