/*
 * Applies each mic operation to the audio helper, then passes it on to the caller's callback.
 * While the helper's wasCurrentPlayerMicEnabled flag is set, the next operation also sends one
 * "Audio_Chat_Default_State" analytics event with the player's and opponents' mic states, and the
 * flag is cleared.
 */
package com.cydeno.gameBloc.chat.audio

import com.cydeno.utilitymodule.AnalyticsModel

internal class ObserveMicStatusChangeCollector(
    private val helper: AudioChatHelper,
    private val onOperation: (MicOperation) -> Unit,
) {

    fun emit(operation: MicOperation) {
        // Applied first, so the flag and mic status read below reflect this operation.
        helper.applyMicOperation(operation)

        val current = helper.wasCurrentPlayerMicEnabled

        if (current) {
            // Cleared before sending, so one event goes out per setting of the flag.
            helper.wasCurrentPlayerMicEnabled = false

            helper.sendAnalyticsEvent(
                AnalyticsModel(
                    eventName = "Audio_Chat_Default_State",
                    parameters = listOf(
                        AnalyticsModel.AnalyticsParams("Mic_State", helper.currentPlayerChatInfo.micStatus.name),
                        AnalyticsModel.AnalyticsParams(
                            "Opp_Mic_State",
                            helper.getMicStatusFromOperation(operation)?.name
                        )
                    )
                )
            )
        }

        // Forwarded after the helper state and analytics are updated, whether or not an event was
        // sent.
        onOperation(operation)
    }
}
