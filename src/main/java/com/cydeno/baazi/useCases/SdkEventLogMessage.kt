/*
 * Builds a log line, only when invoked, with the event's string form and whether controlCenterView
 * is non-null.
 */
package com.cydeno.baazi.useCases

import com.cydeno.gameBloc.chat.audio.AudioChatEvents

internal class SdkEventLogMessage(private val useCase: AgoraUseCase, private val events: AudioChatEvents) : () -> String {
    override fun invoke(): String =
        "event received from SDK, chatCenter : ${useCase.controlCenterView != null}: $events"
}
