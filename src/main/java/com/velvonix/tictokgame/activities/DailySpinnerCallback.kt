package com.velvonix.tictokgame.activities

import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.spinner.SpinnerModel
import com.velvonix.tictokgame.spinner.model.SpinnerNewModel

/**
 * What the daily spinner views ask of the screen that holds them. The open and dialog forms pass
 * on to the home screen's handlers (onSpinnerClicked, onNewSpinnerClicked, showStandardDialog):
 * key is the source and value the deep-link data.
 */
interface DailySpinnerCallback {
    /**
     * All arguments default to null, so a caller can pass just a model or just a key and value.
     */
    fun openSpinnerFragment(
        model: SpinnerModel? = null,
        key: String? = null,
        value: String? = null
    ) = onSpinnerClicked(model, key, value)

    fun openNewSpinnerFragment(
        model: SpinnerNewModel? = null,
        key: String? = null,
        value: String? = null
    ) = onNewSpinnerClicked(model, key, value)

    /** Opens the new spinner for a reward id, with its message. */
    fun openNewSpinnerFragment(rewardId: String?, message: String?) = onNewSpinnerClicked(null, rewardId, message)

    fun openDialog(data: DialogData) = showStandardDialog(data)

    fun showDialog(dialogData: DialogData) = showStandardDialog(dialogData)

    fun onSpinnerClicked(spinnerModel: SpinnerModel?, source: String?, deepLinkData: String?)

    fun onNewSpinnerClicked(spinnerModel: SpinnerNewModel?, source: String?, deepLinkData: String?)

    fun showStandardDialog(dialogData: DialogData)
}
