/*
 * Posts an AutoRefundApiModel through the helper's shared ApiService and returns the raw Retrofit
 * response, without the helper's flag or wallet handling.
 */
package com.cydeno.autoRefund

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.AutoRefundApiModel
import retrofit2.Response

internal suspend fun uploadAutoRefund(model : AutoRefundApiModel) : Response<BaseErrorModel> {
    return GameMetaDataUtilityHelper.apiService.postJourneyEvent(model)
}
