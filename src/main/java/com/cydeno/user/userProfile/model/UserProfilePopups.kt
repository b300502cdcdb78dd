/*
 * Ties each user-profile popup kind to an integer request code and resolves a code back to its
 * kind.
 */
package com.cydeno.user.userProfile.model

import com.velvonix.tictokgame.utils.requireNotNull

internal enum class UserProfilePopups(val popupRequestCode: Int) {

    SSProfileFollowersPopup(-1),

    AccountLinkedPopup(-2),

    StatsDialogPopup(202),
    StartKycPopup(201);

    companion object {
        /**
         * Scans values() linearly; an unknown code yields null, which goes to requireNotNull with
         * a message naming the code.
         */
        fun fromRequestCode(requestCode: Int): UserProfilePopups = values()
            .firstOrNull { it.popupRequestCode == requestCode }
            .requireNotNull("UserProfilePopup not found for requestCode: $requestCode")
    }
}
