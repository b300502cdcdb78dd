/*
 * Tooltip state where Show carries the message text and Hide carries nothing.
 */
package com.cydeno.gameBloc.model.newMatchMaking

sealed interface AudioToolTipData {
    class Show(val message: String) : AudioToolTipData
    object Hide : AudioToolTipData
}
