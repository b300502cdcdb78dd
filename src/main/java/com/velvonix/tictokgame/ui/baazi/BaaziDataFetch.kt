/*
 * Moves Baazi display data between the API, the local Baazi table and video-nudge preferences.
 * applyBaaziApiResponse writes each non-null part of a fetched response separately.
 * getBaaziDataFromDb later rebuilds a response from the stored rows plus the saved nudge.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.data.model.CachedComponentModel
import com.velvonix.tictokgame.model.melvonor.BaaziApiResponse
import com.velvonix.tictokgame.videoNudge.VideoNudgeSharedPref
import retrofit2.Response

suspend fun getBaaziDataFromDb(
    mode: BaaziDataMode,
    repository: BaaziRepository
): BaaziApiResponse? {
    // ByCategory reads only rows of its category, and any other mode reads the whole display list.
    val baaziList = when (mode) {
        is BaaziDataMode.ByCategory -> repository.baaziDao.getNewBaaziDisplayListByCategory(mode.category)
        else -> repository.baaziDao.getNewBaaziDisplayList()
    }

    // Null or empty rows give null rather than a response that holds only the nudge.
    if (baaziList.isNullOrEmpty()) return null

    val categoryComponent = CachedComponentModel(
        videoNudge = VideoNudgeSharedPref.getBaaziVideoNudgeData()
    )

    return BaaziApiResponse(
        baaziDataList = baaziList,
        cachedComponent = categoryComponent
    )
}

suspend fun fetchBaaziApiResponse(
    repository: BaaziRepository,
    allBaaziIdList: List<Int>,
    category: String?
): Response<BaaziApiResponse> {
    // Ids are sent comma-joined, so [3, 7, 9] becomes "3,7,9", and a null category falls back to
    // the MELVONOR tab type.
    return repository.apiService3.getBaaziDisplayListNew(
        baaziIdList = allBaaziIdList.joinToString(","),
        tabType = category ?: GlobalTabsProperties.TabType.MELVONOR.type
    )
}

suspend fun applyBaaziApiResponse(
    repository: BaaziRepository,
    response: BaaziApiResponse
) {
    response.baaziDataList?.let { repository.baaziDao.insertBaaziDataList(it) }
    response.cachedComponent?.let { VideoNudgeSharedPref.setBaaziVideoNudgeData(it.videoNudge) }
}


suspend fun resumeBaaziDataFromDb(
    repository: BaaziRepository,
    mode: BaaziDataMode
): BaaziApiResponse? {
    return repository.getBaaziDataFromDB(mode)
}
