package com.velvonix.tictokgame.ui.baazi.gameConfig.results

// UI events for the boot results list
sealed class BaaziBootResultsEvents {
    /**
     * Message is nullable, so the empty-list UI must cope with no text.
     */
    class ShowEmptyListUI(val message : String?): BaaziBootResultsEvents()
    object StopListLoading: BaaziBootResultsEvents()
    class NotifyItemRangeInserted(val positionStart: Int, val itemCount: Int): BaaziBootResultsEvents()

}
