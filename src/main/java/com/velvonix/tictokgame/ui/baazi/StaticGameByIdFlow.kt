/*
 * Turns a flow of fetch results into pairs of the game whose gameTypeId equals gameId and the
 * engine config JSON from the same result.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.model.melvonor.GameDataModel
import com.velvonix.tictokgame.model.melvonor.StaticGameModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.utils.requireNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StaticGameByIdFlow(
    private val flow: Flow<ResultWrapper<GameDataModel>>,
    private val gameId: Int,
) : Flow<Pair<StaticGameModel, String?>> {

    override suspend fun collect(collector: FlowCollector<Pair<StaticGameModel, String?>>) {
        // Any result other than OnSuccess throws, which also ends collection for downstream
        // collectors.
        flow.collect { staticModel -> when (staticModel) {
            is ResultWrapper.OnSuccess -> {
                val (list, gameEngineConfigDataJSON) = staticModel.data
                // find keeps the first matching game; with no match it yields null, which is
                // passed to requireNotNull with a message naming gameId.
                val staticGameModel = list.find {
                     game -> game.gameTypeId == gameId
                }.requireNotNull("game does not exist with gameId : $gameId")
                collector.emit(Pair(staticGameModel, gameEngineConfigDataJSON))
            }
            else -> throw Exception("getStaticGameListDataById failed to fetch data")
        }}
    }
}
