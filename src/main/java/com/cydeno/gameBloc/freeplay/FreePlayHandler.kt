package com.cydeno.gameBloc.freeplay

import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.FreePlayLobbyState
import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.utilitymodule.AnalyticsModel

/**
 * What a free play controller asks of its table: engine packets (JSON), the game start, lobby and
 * result updates, popups, analytics, and a config whose signature did not check out.
 */
interface FreePlayHandler {
    fun sendGameData(data: String)

    fun sendGameStart(data: String)

    fun updateLobbyState(state: FreePlayLobbyState)

    fun updateResult(animation: Boolean, result: BaseResultDataModel, nextMatchState: NextMatchState)

    fun showPopUp(popUpModel: PopUpModel)

    fun logAnalytics(model: AnalyticsModel)

    fun onConfigVerificationFailed(configResponseId: String?)
}
