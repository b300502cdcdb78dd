/*
 * Builds a log line showing the pop-up model being sent, which may be null.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel

private class PlayerViewModelShowTableExitNativePopUp1(
    private val model: PopUpModel?
) : Function0<String> {
    override fun invoke(): String = "sending popUpModel:$model"
}
