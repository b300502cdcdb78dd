package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.data.model.HomeConfigModel
import retrofit2.Response

// Wraps the network request for the home config as a suspend step.
internal fun homeRepoGetHomeConfigDataApiFirst2(
    apiCall: suspend () -> Response<HomeConfigModel>
): suspend () -> Response<HomeConfigModel> = {
    apiCall()
}
