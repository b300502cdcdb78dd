/*
 * Lists chat menu actions, each tied to a lowercase wire string held in type, and serialized
 * through MenuActionTypeSerializer.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import com.velvonix.tictokgame.utils.SerializableEnumDefaultValue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = MenuActionTypeSerializer::class)
@Parcelize
enum class MenuActionType(override val type: String) : SerializableEnumDefaultValue, Parcelable {
    /**
     * Given to MenuActionTypeSerializer as a separate second argument, besides the full constant
     * list.
     */
    UNDEFINED("undefined"),
    REPORT("report"),
    BLOCK("block"),
    REPLY("reply"),
    MUTE("mute"),
    DELETE("delete"),
}
