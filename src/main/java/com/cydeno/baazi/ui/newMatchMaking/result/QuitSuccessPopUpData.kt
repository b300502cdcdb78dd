/*
 * Pairs a popup's button label with an optional PopUPEvents value.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents

data class QuitSuccessPopUpData(
    val btnText: String,
    val popUpEvent: PopUPEvents?
)
