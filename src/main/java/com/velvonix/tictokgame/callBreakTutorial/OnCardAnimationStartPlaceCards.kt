package com.velvonix.tictokgame.callBreakTutorial

import com.velvonix.tictokgame.databinding.ItemCardBinding

/**
 * Removes the card highlight on the main thread, then slides both groups of cards.
 */
internal suspend fun CallBreakTutorialActivity.placeCards(
    cardIndex: Int,
    opponents: ArrayList<ItemCardBinding>,
    userCards: ArrayList<ItemCardBinding>,
) {
    // Suspends until the main-thread highlight removal finishes, so the slides start after it.
    removeHighlightOnMain(cardIndex)
    // Opponent cards slide with false, the user's cards with true.
    opponents.forEachIndexed { _, b ->
        AnimationHelper.slideCardSideways(b.flRoot, false)
    }
    userCards.forEachIndexed { _, b ->
        AnimationHelper.slideCardSideways(b.flRoot, true)
    }
}
