/*
 * Posts the consent update through the repository and returns the raw Retrofit response, so
 * callers check its status themselves.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.model.UpdateConsent
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import retrofit2.Response

suspend fun uploadConsent(repository: BaaziRepository, consent: UpdateConsent): Response<EmptyResponseModel> =
    repository.postUpdateConsent(consent)
