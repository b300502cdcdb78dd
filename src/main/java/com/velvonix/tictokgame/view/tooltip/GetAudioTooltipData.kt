/*
 * Fetches audio tooltip data through the shared AudioTooltip repository. On success it first
 * stores any wallet breakdown on the default user, then loads the result into AudioTooltip. Any
 * other result is ignored.
 */
package com.velvonix.tictokgame.view.tooltip

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

suspend fun getAudioTooltipData(
    params: Map<String, String>,
    isGetUserInventoryRequired: Boolean,
    type: NudgeDataType,
    variation: Int?,
    experiment: Int?
) {
    val response = AudioTooltip.repository.getAudioTooltipResponse(params, isGetUserInventoryRequired, type, variation, experiment)
    val user = User.defaultUser
    when (response) {
        is ResultWrapper.OnSuccess -> {
            if (response.data is WalletBreakUpInterface)
                user.walletBreakUp = (response.data as WalletBreakUpInterface).getWalletBreakUp()
            (response.data as AudioTooltipDataModel).let {
                AudioTooltip.loadTooltipData(it)
            }
        }
        else -> {
        }
    }
}
