/*
 * Sealed set of pagination states, so a `when` over it can be exhaustive: Reload and Progress are
 * singletons with no data, and Success carries the loaded PlayerResult list.
 */
package com.cydeno.gameBloc.model

import com.cydeno.gameBloc.model.newMatchMaking.PlayerResult

sealed class PaginationLoadingState {
    object Reload : PaginationLoadingState()
    object Progress : PaginationLoadingState()

    data class Success(val players: List<PlayerResult>) : PaginationLoadingState()
}
