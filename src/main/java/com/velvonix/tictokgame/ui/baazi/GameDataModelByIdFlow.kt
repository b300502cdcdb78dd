/*
 * Adapts a flow of static game and engine config JSON pairs into a flow of game data models,
 * building each one with buildGameDataModelFor and the repository.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.StaticGameModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/* maps each static game and its engine config JSON to the game data model */

class GameDataModelByIdFlow(
    private val flow: Flow<Pair<StaticGameModel, String?>>,
    private val repository: BaaziRepository,
) : Flow<BaaziCardDataModel.GameDataModel> {

    override suspend fun collect(collector: FlowCollector<BaaziCardDataModel.GameDataModel>) {
        // Each collection re-collects the upstream and emits one model per pair, in order; an
        // exception while building stops the collection.
        flow.collect { (staticGameModel, gameEngineConfigDataJSON) ->
            val response = buildGameDataModelFor(repository, staticGameModel, gameEngineConfigDataJSON)
            collector.emit(response)
        }
    }
}
