/*
 * Loads activity areas from ActivityAreaRepository and emits one successful Retrofit response.
 * That response holds the cached model whose id equals the variant type and whose subId equals s,
 * or an empty model. On success it may also copy the payload's wallet break-up onto the default
 * user.
 */
package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.data.model.ActivityArea
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<Response<ActivityAreaModel>>.emitActivityAreaFullData(variants: TicketVariants, s: String) {
    val activityArea = ActivityAreaRepository.getActivityAreas()
    // The default user is shared state and is changed in place below.
    val userID = User.defaultUser
    when (activityArea) {
        is ResultWrapper.OnSuccess<*> -> {
            when (activityArea.data) {
                is WalletBreakUpInterface -> {
                    // This write happens before the cast below, so the break-up is kept even if
                    // that cast throws.
                    userID.walletBreakUp = (activityArea.data as WalletBreakUpInterface).getWalletBreakUp()
                }
            }
            // The payload must be an ActivityArea; the models themselves are read from the repository's cached list
            activityArea.data as ActivityArea
            // Matching reads the repository's cached activityAreaList, not the returned payload. A
            // null list or no match gives an empty ActivityAreaModel.
            val activityAreaOfTicketType: ActivityAreaModel = ActivityAreaRepository.activityAreaList?.firstOrNull {
                (it.id == variants?.type && it.subId == s)
            } ?: ActivityAreaModel()
            emit(Response.success(activityAreaOfTicketType))
        }
        is ResultWrapper.OnServerError, is ResultWrapper.OnNetworkError -> {
            // Server and network errors are not reported as error responses; the caller gets a
            // success carrying an empty model.
            emit(Response.success(ActivityAreaModel()))
        }
        // Every other result also ends in one empty model, so exactly one response is emitted.
        else -> emit(Response.success(ActivityAreaModel()))
    }
}
