/*
 * Adapts the game-config dialog callbacks to a StartBootSelectionDialog event. Deeplinks go to the
 * event's handler. A configured game gets the event's journey session id, is mapped to updated
 * boot data, and is passed to onBootSelected. Every callback casts event to
 * StartBootSelectionDialog, so any other Event type throws ClassCastException on first use.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.mapper.mapToUpdatedGameBootData
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.ui.baazi.GameDataHolder
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog
import com.velvonix.tictokgame.utils.Event
import com.velvonix.tictokgame.utils.StartBootSelectionDialog

class BootSelectionDialogListener(private val event: Event) :
    GameConfigBaseDialog.GameConfigDialogListener {

    override fun onGameModelSelected(requestCode: Int, gameTypeModel: BaaziCardDataModel.GameDataModel) {
        // No action needed on game model selection
    }

    override fun handleDeeplink(deeplink: String?): Boolean {
        // A null deeplink reaches the handler as an empty string, and the handler's result is
        // returned unchanged.
        return (event as StartBootSelectionDialog).handleDeeplink.invoke(deeplink.orEmpty())
    }

    override fun onGameConfigured(requestCode: Int, gameDataHolder: GameDataHolder) {

        // The session id is assigned before the mapping call, so anything the mapping reads from
        // gameTypeModel already carries the event's id.
        gameDataHolder.gameTypeModel.gamePlayJourneySessionId =
            (event as StartBootSelectionDialog).bootSelectionType.gamePlayJourneySessionId

        val gameBootUpdatedData = gameDataHolder.mapToUpdatedGameBootData(
            (event as StartBootSelectionDialog).bootSelectionType
        )

        (event as StartBootSelectionDialog).onBootSelected.invoke(gameBootUpdatedData)
    }
}
