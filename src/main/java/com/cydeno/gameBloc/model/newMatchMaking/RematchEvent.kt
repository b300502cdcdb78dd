/*
 * One-off rematch signals: play the confirm Lottie animation, or show an incoming rematch request
 * dialog.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import com.cydeno.corelib.engine.models.remote.RematchRequestDialog

sealed class RematchEvent {
    object ShowRematchConfirmLottie : RematchEvent()

    class ShowRematchRequestDialog(val rematchRequestDialog: RematchRequestDialog) : RematchEvent()
}
