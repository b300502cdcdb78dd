/*
 * Loads a player card background whose asset is picked from whether the card is the local player's
 * and from the player number.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import com.cydeno.baazi.Constants

internal suspend fun ManiaMMPlayerUIHolder.setupPlayerGlowAndBackground(
    isSelf: Boolean,
    playerNumber: Int,
    viewHolder: ManiaMMPlayersViewHolder
) {
    with(Constants) {
        // Only the self player's card passes the view holder's primaryCountDown as the third
        // argument; other cards pass null.
        loadTableImage(
            playerCardBackgroundImageView,
            selectPlayerCardAsset(isSelf, playerNumber),
            if (isSelf) viewHolder.primaryCountDown else null
        )
    }
}
