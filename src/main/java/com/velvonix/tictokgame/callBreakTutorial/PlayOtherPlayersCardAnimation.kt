package com.velvonix.tictokgame.callBreakTutorial

import com.velvonix.tictokgame.databinding.ItemCardBinding

import kotlinx.coroutines.delay

/**
 * Plays the other players' cards one after another, then calls [onEnd].
 */
internal suspend fun CallBreakTutorialActivity.playOtherPlayersCard(
    left: ItemCardBinding,
    front: ItemCardBinding,
    right: ItemCardBinding,
    onEnd: () -> Unit,
) {
    // Cards play left, then front, then right, 500 ms apart.
    AnimationHelper.moveCardRight(left.flRoot)
    delay(500)
    AnimationHelper.moveCardBack(front.flRoot)
    delay(500)
    AnimationHelper.moveCardLeft(right.flRoot)
    delay(500)

    // Runs about 1.5 s after the first card moves.
    onEnd()

}
