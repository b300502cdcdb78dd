package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.coroutines.flow.FlowCollector

/* emits the game data of a successful response and throws for failed ones */

internal suspend fun FlowCollector<BaaziCardDataModel.GameDataModel>.emitMergedGameData(
    staticLightModel: ResultWrapper<BaaziCardDataModel.GameDataModel>,
    gameId: Int,
) {
    val user = User.defaultUser
    // Server and network errors throw the same message, so the message alone does not say which
    // failure happened.
    when (staticLightModel) {
        is ResultWrapper.OnSuccess -> {
            val data = staticLightModel.data
            // The shared user's wallet breakup is overwritten before emitting, so collectors see
            // the updated value.
            if (data is WalletBreakUpInterface) {
                user.walletBreakUp = data.getWalletBreakUp()// Warning : updates walletBreakUp
            }
            // A success with null data throws, naming the gameId.
            emit(
                staticLightModel.data ?: throw Exception("gameId not received in response : $gameId")
            )
        }
        is ResultWrapper.OnServerError -> throw Exception("invalid gameId : $gameId")
        is ResultWrapper.OnNetworkError -> throw Exception("invalid gameId : $gameId")
        else -> throw Exception("invalid gameId : $gameId")
    }.run { }// used as an expression so the when stays exhaustive
}
