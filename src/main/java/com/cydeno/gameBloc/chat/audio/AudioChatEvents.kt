/*
 * Sealed set of commands for the audio chat: lifecycle steps (initialize, join, leave,
 * leave-and-remove, destroy), mic updates for the local user, listed remote users or all remote
 * users, a chat-disable switch, and token renewal.
 */
package com.cydeno.gameBloc.chat.audio

import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.corelib.engine.models.remote.RenewAgoraMapping
import com.cydeno.gameBloc.chat.models.ChatConnectionModel
import com.cydeno.gameBloc.chat.models.InitChatConnectionModel
import com.cydeno.gameBloc.chat.models.MicUpdateModel

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class AudioChatEvents {
    object Destroy : AudioChatEvents()
    data class Initialize(val initConnectionModel: InitChatConnectionModel) : AudioChatEvents()
    object Leave : AudioChatEvents()
    object LeaveAndRemove : AudioChatEvents()
    data class Join(val connectionModel: ChatConnectionModel) : AudioChatEvents()
    data class UpdateRemoteUserMic(val players: List<MicUpdateModel>) :
        AudioChatEvents()

    data class UpdateAllRemoteUsersMic(val micStatus: MicStatus) : AudioChatEvents()
    /**
     * Besides the new status, two flags say whether to ask for mic permission or explain how to
     * grant it.
     */
    data class UpdateLocalUserMic(
        val micStatus: MicStatus,
        val askForMicPermission: Boolean,
        val educateUserToGrantPermission: Boolean
    ) : AudioChatEvents()

    /**
     * Carries the local user's mic status with optional per-player and all-remote-user statuses
     * alongside the disable flag.
     */
    data class UpdateIsChatDisable(
        val disableChat: Boolean,
        val currentUserMicStatus: MicStatus,
        val players: List<MicUpdateModel>?,
        val allRemoteUsersMicStatus: MicStatus?
    ) : AudioChatEvents()

    /**
     * Each token may be null, while the id mapping list is always present.
     */
    data class RenewChatToken(
        val audioChatToken: String?,
        val signalToken: String?,
        val textChatToken: String?,
        val cydenoIdMapping: List<RenewAgoraMapping>
    ) : AudioChatEvents()
}
