/*
 * Maps a media type string from survey data to its enum constant.
 */
package com.velvonix.tictokgame.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class SurveyMediaType(val type: String) {
    VIDEO("VIDEO"),
    GIF("GIF"),
    IMAGE("IMAGE");

    companion object {
        fun fromType(type: String): SurveyMediaType {
            // The match is exact and case-sensitive, so "gif" finds nothing, and the null from
            // find goes to requireNotNull with the message.
            return requireNotNull(
                values().find { it.type == type },
                " Unknown survey media type $type"
            )
        }
    }
}
