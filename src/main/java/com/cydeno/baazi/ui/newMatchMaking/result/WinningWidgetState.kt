package com.cydeno.baazi.ui.newMatchMaking.result

/**
 * Active-zone UI state model.
 *
 * The zone hosts one state at a time: generating-result, pending-result, animating-result, or result.
 */
sealed class WinningWidgetState(val type: Int) {
    /**
     * Each subtype passes its own fixed type code, 1 to 5.
     */
    data class Winning(
        val winningTitle: String?,
        val primaryAmount: String?,
        val secondaryAmount: Double?,
    ) : WinningWidgetState(1)

    data class Losing(
        val losingTitle: String?,
        val primaryAmount: String?,
        val secondaryAmount: Double?,
    ) : WinningWidgetState(2)

    data class GeneratingResult(
        val generatingTitle: String,
        val generatingSubTitle: String,
    ) : WinningWidgetState(3)

    data class PendingResult(
        val pendingResultTitle: String,
    ) : WinningWidgetState(4)

    /**
     * Wraps any WinningWidgetState, including another AnimatingResult, so nesting is not
     * prevented.
     */
    data class AnimatingResult(
        val state: WinningWidgetState,
    ) : WinningWidgetState(5)
}
