/*
 * A closed set of screen states, so a when expression can cover them all: Loading, Success with
 * its response, or one of three failures, where only ServerFailed carries a message.
 */
package com.velvonix.tictokgame.wof.views

import com.velvonix.tictokgame.wof.data.WofResponse

sealed class WofScreenUiState {
    data object Loading : WofScreenUiState()
    data class Success(val responseData: WofResponse) : WofScreenUiState()
    data class ServerFailed(val errorMessage: String) : WofScreenUiState()
    data object NetworkFailed : WofScreenUiState()
    data object AssetDownloadFailed : WofScreenUiState()
}
