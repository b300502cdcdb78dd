/*
 * Three toast kinds: positive, intermediate and negative. Each carries its message text.
 */
package com.velvonix.tictokgame.model

sealed class TopPopupToastEvents {
    /**
     * passAnchorView defaults to false, so callers opt in.
     */
    data class ShowPositiveToast(val msg: String, val passAnchorView: Boolean = false): TopPopupToastEvents()
    data class ShowIntermediateToast(val msg: String, val passAnchorView: Boolean = false): TopPopupToastEvents()
    data class ShowNegativeToast(val msg: String, val passAnchorView: Boolean = false): TopPopupToastEvents()
}
