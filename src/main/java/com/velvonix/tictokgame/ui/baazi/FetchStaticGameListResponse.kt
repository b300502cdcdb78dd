package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.model.melvonor.GameDataModel
import retrofit2.Response

/**
 * Function to fetch baazi game list from remote source.
 * @return Response object of GameDataModel containing the list and game engine config.
 * */
suspend fun BaaziRepository.fetchStaticGameListResponse(): Response<GameDataModel> = apiService.getStaticGameList()
