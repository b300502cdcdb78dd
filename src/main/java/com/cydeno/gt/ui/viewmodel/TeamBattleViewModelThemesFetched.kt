/*
 * Applies a fetched team battle model to the view model in one coroutine. It may start a detached
 * sound download, loads tournament images, sets Content, posts the model, and then sends a list
 * event. Each cached component is published again if it is new or carries data, and
 * selectedTeamIds records which ones have been handled. Only page 0 adds the fragment's shared
 * images, refreshes the filter badge and preloads team detail images.
 */
package com.cydeno.gt.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableFromURLs
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gt.R
import com.cydeno.gt.model.TeamBattleModel
import com.cydeno.gt.ui.fragment.TeamBattleFragment
import com.cydeno.gt.ui.teams.helpers.getTeamDetailsImages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun TeamBattleViewModel.applyFetchedThemes(
    vm: TeamBattleModel,
    page: Int,
    badgeIds: MutableList<Int>
) = viewModelScope.launch {

    // Only the first education entry's sound URL is used.
    if (vm.userEducation != null) {
        // The sound download runs on its own and is not awaited
        viewModelScope.launch(Dispatchers.Default) {
            val url = vm.userEducation?.firstOrNull()?.soundUrl
            FileUtils.downloadFile("ww_user_education_sounds", url.orEmpty(), true)
        }
    }
    // Each tournament adds its game image, sized from two dimension resources.
    val list = ArrayList<ImageData>()
    vm.tournamentList?.forEach { tournament ->
        list.add(
            ImageData(
                tournament.gameImageUrl, getDimensionPx(R.dimen.c).toInt(),
                getDimensionPx(R.dimen.z).toInt()
            )
        )
    }
    // On page 0 the fragment's shared images load in the same batch, with null entries removed.
    if (page == 0)
        list.addAll(TeamBattleFragment.getImageList().filterNotNull())
    getDrawableFromURLs(list)

    uiState.value = BaseViewModel.UiState.Content
    teamBattleEvent.value = vm

    // Page 0 with a null or empty list shows the empty screen, using emptyMessage or a string
    // resource when that is null. Page 2 with an empty list sends UpdateList with isPaging and
    // shouldShowEmptyMessage both true.
    when {
        page == 0 && vm.tournamentList.isNullOrEmpty() -> listEvents.value =
            Event(TeamBattleViewModel.ListEvent.ShowEmptyScreen(vm.emptyMessage ?: getStringFromHelper(R.string.K)))
        else -> {
            val isPaging = page != 0
            val shouldShowEmptyMessage = isPaging && vm.tournamentList.isNullOrEmpty()
            listEvents.value =
                Event(TeamBattleViewModel.ListEvent.UpdateList(vm.tournamentList, isPaging, shouldShowEmptyMessage))
        }
    }

    // The same rule applies to all four components: act only if the id is unrecorded or data is
    // present. Remove-then-add keeps the id from being added twice.
    vm.cachedComponentModel.let { cachedModel ->

        cachedModel.videoNudge?.let {
            if (!selectedTeamIds.contains(it.id) || it.data != null) {
                selectedTeamIds.remove(it.id)
                selectedTeamIds.add(it.id)
                it.data?.let {
                    cachedDataFlow.value = Event(TeamBattleViewModel.CachedComponentDataFlow.VideoNudge(it))
                }
            }
        }
        cachedModel.filters?.let {
            if (!selectedTeamIds.contains(it.id) || it.data != null) {
                selectedTeamIds.remove(it.id)
                selectedTeamIds.add(it.id)
                it.data?.let {
                    cachedDataFlow.value = Event(TeamBattleViewModel.CachedComponentDataFlow.FiltersData(it))
                }
            }
        }
        cachedModel.activityBar?.let {
            if (!selectedTeamIds.contains(it.id) || it.data != null) {
                selectedTeamIds.remove(it.id)
                selectedTeamIds.add(it.id)
                it.data?.let {
                    // Activity bar data goes to setActivityArea rather than cachedDataFlow, and
                    // the badge is refreshed only on the first page.
                    setActivityArea(it)

                    if (page == 0) updateFilterBadge(badgeIds)
                }
            }
        }
        cachedModel.carousels?.let {
            if (!selectedTeamIds.contains(it.id) || it.data != null) {
                selectedTeamIds.remove(it.id)
                selectedTeamIds.add(it.id)
                it.data?.let {
                    cachedDataFlow.value = Event(TeamBattleViewModel.CachedComponentDataFlow.CarouselsData(it))
                }
            }
        }
    }

    // Team detail images are preloaded last, after all UI state has been posted.
    if (page == 0) downloadImageFromURLs(getTeamDetailsImages())
}
