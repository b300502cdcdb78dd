/*
 * Loads the game data model for the event's task id through a new BaaziRepository and hands each
 * result collectResult delivers to gameTutorialData; the event must be GetGameTutorialData.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.utils.Event
import com.velvonix.tictokgame.utils.GetGameTutorialData
import unnamed.collectResult

suspend fun collectGameTutorialData(event: Event) {
    BaaziRepository().getGameDataModelById((event as GetGameTutorialData).taskId)
        .collectResult { gameDataModel ->
            (event as GetGameTutorialData).gameTutorialData.invoke(gameDataModel)
        }
}
