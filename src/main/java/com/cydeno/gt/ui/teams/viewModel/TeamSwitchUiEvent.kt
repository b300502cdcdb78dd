/*
 * Signals a team switch starting and finishing, with its success flag.
 */
package com.cydeno.gt.ui.teams.viewModel

sealed class TeamSwitchUiEvent {
    data object Init : TeamSwitchUiEvent()
    data class Finished(val success : Boolean): TeamSwitchUiEvent()
}
