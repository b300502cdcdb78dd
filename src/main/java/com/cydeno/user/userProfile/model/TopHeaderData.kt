/*
 * Closed header variants sharing screenTitle; the opponent variant adds an optional subtitle plus
 * editable and own-profile flags.
 */
package com.cydeno.user.userProfile.model

sealed class TopHeaderData(
    val screenTitle: String,
) {
    class UserProfileTopHeader(screenTitle: String) : TopHeaderData(screenTitle)

    class OpponentProfileTopHeader(
        screenTitle: String,
        val subtitle: String?,
        val isEditable: Boolean,
        val isOwnProfile: Boolean
    ) : TopHeaderData(screenTitle)
}
