/*
 * Fetches game data for the event's task id through a new BaaziRepository and hands each
 * successful result to the event's tourGameData callback; the event must be a GetTourGameData.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.utils.Event
import com.velvonix.tictokgame.utils.GetTourGameData
import unnamed.collectResult

suspend fun fetchTourGameData(event: Event) {
    val baaziRepository = BaaziRepository()
    val flow = baaziRepository.getWWGameData((event as GetTourGameData).taskId)
    // Results that are not OnSuccess are dropped, so the callback is not invoked for them.
    flow.collectResult { result ->
        if (result is ResultWrapper.OnSuccess<GameData>) {
            (event).tourGameData.invoke(result.data)
        }
    }
}
