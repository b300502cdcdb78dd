/*
 * Callback that AudioToolTipHelper uses whenever the tooltip is hidden.
 */
package com.cydeno.gameBloc.chat.audio

interface ChatUseCaseInterface {
    fun onToolTipHidden()
}
