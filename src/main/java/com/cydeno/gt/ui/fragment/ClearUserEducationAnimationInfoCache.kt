package com.cydeno.gt.ui.fragment

import com.cydeno.gt.model.TeamBattleListModel
import com.cydeno.gt.ui.teams.helpers.AnimationPrefHelper

suspend fun clearUserEducationAnimationInfoCache(data: ArrayList<TeamBattleListModel>?) {
    val animHelper = AnimationPrefHelper()
    val tournamentIdsWithAnimationDataSaved =
        animHelper.getAllPostGamePlayUserEduTourIds()
    // Drop saved animation info for tournaments that are no longer in the list
    for (tournamentId in tournamentIdsWithAnimationDataSaved) {
        // A null list removes nothing, since the comparison yields null, not false. For example,
        // saved {A, B} with list [A] drops B.
        if (data?.map { model -> model.tournamentId }?.contains(tournamentId) == false) {
            animHelper.removePostGamePlayUserEduSharedPref(tournamentId)
        }
    }
}

/** The same clearing, under the name the battle list screen calls. */
suspend fun clearUserEducationAnimationInfoCacheState(data: ArrayList<TeamBattleListModel>?) =
    clearUserEducationAnimationInfoCache(data)
