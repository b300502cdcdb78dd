package com.velvonix.tictokgame.activities

import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.spinner.SpinnerModel
import com.velvonix.tictokgame.spinner.model.SpinnerNewModel

interface DailySpinnerCallback {
    /**
     * All arguments default to null, so a caller can pass just a model or just a key and value.
     */
    fun openSpinnerFragment(
        model: SpinnerModel? = null,
        key: String? = null,
        value: String? = null
    )
    fun openNewSpinnerFragment(
        model: SpinnerNewModel? = null,
        key: String? = null,
        value: String? = null
    )
    fun openDialog(data: DialogData)
}
