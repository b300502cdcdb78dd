/*
 * Publishes one page of past tournaments inside the view model's scope. Images are preloaded for
 * the first page only, then the UI is set to Content and the response is posted.
 */
package com.cydeno.gt.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.cydeno.gt.model.PastTournamentResponse
import kotlinx.coroutines.launch

private fun TeamBattleViewModel.publishPastTournaments(
    page: Int,
    model: PastTournamentResponse
) = viewModelScope.launch {
    // Null image entries are dropped before downloading, and the state updates below run only
    // after this call returns.
    if (page == 0) downloadImageFromURLs(buildPastTournamentImages(model.tournamentList).filterNotNull())
    uiState.value = BaseViewModel.UiState.Content
    pastTournaments.value = model
}
