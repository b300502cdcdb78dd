/*
 * Builds tutorial data from the selected card's tutorial, its orientation and the default user's
 * country code, and delivers it to the callback of a GetGameTutorialData event.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.tutorial.GameTutorialData
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.Event
import com.velvonix.tictokgame.utils.GetGameTutorialData
import kotlinx.coroutines.launch

suspend fun handleGameTutorialModel(event: Event, cardData: BaaziCardDataModel.GameDataModel) {
    (event as GetGameTutorialData).coroutineScope.launch {
        event.gameTutorialData.invoke(
            GameTutorialData(
                cardData.tutorial,
                cardData.isLandscape,
                User.defaultUser.countryCode.orEmpty()
            )
        )
    }
}
