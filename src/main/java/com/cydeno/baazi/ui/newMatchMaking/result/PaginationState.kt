package com.cydeno.baazi.ui.newMatchMaking.result

/**
 * Only Success carries data. Progress and Reload are stateless singletons.
 */
sealed class PaginationState {
    data class Success(val playerList: List<PlayerData>) : PaginationState() {
        /** The page's players, under the name the list code reads. */
        val items: List<PlayerData> get() = playerList
    }
    object Progress : PaginationState()
    object Reload : PaginationState()
}
