/*
 * Two signals the blocker sheet view model sends to start or stop shimmer.
 */
package com.velvonix.tictokgame.ui.blockerBottomSheet

sealed class BlockerBottomSheetLoadingEvents {
    data object StartShimmerLoading : BlockerBottomSheetLoadingEvents()
    data object StopShimmerLoading : BlockerBottomSheetLoadingEvents()
}
