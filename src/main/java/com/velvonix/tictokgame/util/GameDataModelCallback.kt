package com.velvonix.tictokgame.util

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel

/** Forwards each game data model received by [UnityHelper.getGameDataModelById] to its callback. */
internal class GameDataModelCallback(private val mCallback: (BaaziCardDataModel.GameDataModel) -> Unit) {

    /**
     * The wrapped lambda is not suspending and runs on the caller's coroutine.
     */
    suspend operator fun invoke(gameDataModel: BaaziCardDataModel.GameDataModel) {
        mCallback.invoke(gameDataModel)
    }
}
