/*
 * The portrait choice depends only on the current player count, and the landscape choice only on
 * the updated count. For example, landscape with updated MM_2P gives VS_LANDSCAPE_2P_FINAL
 * whatever the current count is.
 */
package com.cydeno.baazi.ui.matcmakingFragments

fun selectVsAnimationValues(
    isPortrait: Boolean,
    currentPlayersOnTable: PlayerCount,
    updatedPlayersOnTable: PlayerCount
): VsAnimationValues {
    return if (isPortrait) {
        if (currentPlayersOnTable == PlayerCount.MM_4P)
            VsAnimationValues.VS_PORTRAIT_4P_INITIAL
        else
            VsAnimationValues.VS_PORTRAIT_ELSE_INITIAL
    } else {
        if (updatedPlayersOnTable == PlayerCount.MM_2P)
            VsAnimationValues.VS_LANDSCAPE_2P_FINAL
        else
            VsAnimationValues.VS_LANDSCAPE_ELSE_FINAL
    }
}
