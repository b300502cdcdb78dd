package com.cydeno.baazi.ui.newMatchMaking.result

/**
 * Only Success carries data. Progress and Reload are stateless singletons.
 */
sealed class PaginationState {
    data class Success(val playerList: List<PlayerData>) : PaginationState()
    object Progress : PaginationState()
    object Reload : PaginationState()
}
