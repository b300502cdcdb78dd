/*
 * Extension that lets TvHomeViewModel post an InitiateFcmToken event on the EventX bus.
 */
package com.cydeno.zoTV.viewModel

import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.InitiateFcmToken

fun TvHomeViewModel.initiateFcmToken() {
    EventX.post(InitiateFcmToken())
}
