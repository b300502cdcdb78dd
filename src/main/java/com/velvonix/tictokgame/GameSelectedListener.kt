/*
 * Bridges the game configuration dialog to a Boolean LiveData: choosing a game model posts true,
 * while the deeplink callbacks defer to the interface's default behaviour.
 */
package com.velvonix.tictokgame

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.ui.baazi.GameDataHolder
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog

class GameSelectedListener(
    private val liveData: MutableLiveData<Boolean>
) : GameConfigBaseDialog.GameConfigDialogListener {

    override fun onGameConfigured(requestCode: Int, gameDataHolder: GameDataHolder) {
    }

    override fun onDeeplinkHandled(deeplink: String?) {
        super.onDeeplinkHandled(deeplink)
    }

    override fun onGameModelSelected(int: Int, gameTypeModel: BaaziCardDataModel.GameDataModel) {
        // postValue lets the selection be reported from any thread; observers receive it on the
        // main thread, and several posts made before delivery leave only the latest value.
        liveData.postValue(true)
    }

    override fun handleDeeplink(deeplink: String?): Boolean {
        return super.handleDeeplink(deeplink)
    }
}
