/*
 * Publishes a team battle selection inside the view model's scope. Theme images are loaded first,
 * then the selection and the Content state are posted.
 */
package com.cydeno.gt.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.utils.getDrawableFromURLs
import com.cydeno.gt.model.TeamBattleSelection
import com.cydeno.gt.model.TeamSelectionType
import kotlinx.coroutines.launch

private fun TeamBattleViewModel.publishTeamBattleSelection(model: TeamBattleSelection) =
    viewModelScope.launch {
        getDrawableFromURLs(buildThemeImages(model))

        // An AUTO_TEAM_SELECTION type sets teamSelectionFailed to true, and that flag is set
        // before the selection value is posted.
        if (model.teamSelectionType == TeamSelectionType.AUTO_TEAM_SELECTION.value) teamSelectionFailed.value =
            true
        teamBattleSelection.value = model
        uiState.value = BaseViewModel.UiState.Content
    }
