/*
 * Maps integer codes to avatar actions: 0 upload, 1 deep link.
 */
package com.cydeno.user.userProfile.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class AvatarActionType(val type: Int) {
    UPLOAD(0),
    DEEPLINK(1);

    companion object {
        fun fromType(type: Int): AvatarActionType {
            // An unmatched code such as 2 finds null, which goes to requireNotNull with a message
            // naming that code.
            return AvatarActionType.entries.find { it.type == type }.requireNotNull( "$type is not a defined action")
        }
    }
}
