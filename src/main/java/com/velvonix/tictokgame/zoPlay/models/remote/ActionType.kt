/*
 * Enumerates the kinds of click action, each tied to the wire string held in type.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = ActionTypeSerializer::class)
enum class ActionType(override val type: String) : SerializableEnumDefaultValue {
    DIALOG("dialog"),
    GAME("game"),
    ZO_TV("zoTv"),
    DEEPLINK("deeplink"),
    SOCIAL("SOCIAL"),
    WW_LIST("ww_list"),
    ARENA_LIST("arena_list"),
    UNSUPPORTED("unsupported"),
    ;

    companion object {
        /**
         * Matching on type is exact and case-sensitive, so "social" does not match SOCIAL
         * ("SOCIAL") and falls back to UNSUPPORTED instead of throwing.
         */
        fun fromType(type: String) =
            entries.firstOrNull { it.type == type } ?: UNSUPPORTED
    }
}
